// Stand-in for the AMap map SDK: not an SDK class. The markers, lines and info window that one
// stand-in AMap holds.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.ArrayList;
import java.util.List;

public final class MapOverlays {

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private AMap.InfoWindowAdapter infoWindowAdapter;
    Marker infoWindowMarker;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    public List<Marker> markers() {
        return new ArrayList<>(markers);
    }

    public void setInfoWindowAdapter(AMap.InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        infoWindowMarker = null;
    }

    void remove(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
        }
    }

    void remove(Polyline polyline) {
        polylines.remove(polyline);
    }

    void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) {
            return;
        }
        // The adapter's views are asked for and then dropped, so no info window is drawn, where
        // the SDK shows that view on the map.
        if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
            infoWindowAdapter.getInfoContents(marker);
        }
        infoWindowMarker = marker;
    }
}
