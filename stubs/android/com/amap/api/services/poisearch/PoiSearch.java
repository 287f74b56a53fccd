// Stand-in for the AMap search SDK (com.amap.api.services): POI search over the stand-in place
// data. A keyword matches a title or address that contains it (or a title it contains); a
// category matches the start of a place type; a city (name, city code or ad code) limits the
// places to that city; a bound keeps the places within its radius, nearest first. The answer
// reaches the listener on the main thread: code 1000, or 1901 when neither keyword nor category
// is given.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.category = ctgr;
            this.city = city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Query mQuery;
    private SearchBound mBound;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    public void searchPOIAsyn() {
        final Query query = mQuery;
        final SearchBound bound = mBound;
        final OnPoiSearchListener listener = mListener;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(query.query) && TextUtils.isEmpty(query.category)) {
                    listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                listener.onPoiSearched(new PoiResult(query, search(query, bound)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static ArrayList<PoiItem> search(Query query, final SearchBound bound) {
        List<Places.Place> found = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if (!TextUtils.isEmpty(query.query) && !place.title.contains(query.query)
                    && !place.snippet().contains(query.query) && !query.query.contains(place.title)) {
                continue;
            }
            if (!TextUtils.isEmpty(query.category) && !place.type.startsWith(query.category)) {
                continue;
            }
            if (!TextUtils.isEmpty(query.city) && !place.inCity(query.city)) {
                continue;
            }
            if (bound != null && distance(bound, place) > bound.radiusInMeters) {
                continue;
            }
            found.add(place);
        }
        if (bound != null) {
            Collections.sort(found, new Comparator<Places.Place>() {
                @Override
                public int compare(Places.Place a, Places.Place b) {
                    return Float.compare(distance(bound, a), distance(bound, b));
                }
            });
        }
        // Pages count from 1; page 0 is taken as the first page.
        int from = Math.max(query.pageNum - 1, 0) * query.pageSize;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            page.add(found.get(i).toPoiItem());
        }
        return page;
    }

    private static float distance(SearchBound bound, Places.Place place) {
        return Places.distance(bound.center.getLatitude(), bound.center.getLongitude(), place.lat, place.lng);
    }
}
