/*
 * Reverse-geocodes a map coordinate asynchronously and hands a subclass a short display name
 * together with the formatted address. reAddress creates one GeocodeSearch on first use, registers
 * this object as its listener and sends the query. The library later calls onRegeocodeSearched,
 * which builds the name and invokes the abstract reGeocodeSearchCallback. Subclasses supply only
 * that callback, and a failed or incomplete result never reaches it.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.geocoder.StreetNumber;
import com.torlatec.jycar.commons.utils.AMapUtil;
import com.jq.android.base.presentation.App;

import java.util.List;

public abstract class MapGeoCodeSearch implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Created on the first reAddress call and reused by later calls on the same instance.
     */
    private GeocodeSearch geocodeSearch;

    void reAddress(LatLng latLng) {
        if (geocodeSearch == null) {
            // 地址解析的实例化过程
            geocodeSearch = new GeocodeSearch(App.context());
        }
        // The listener is set before the asynchronous request, so the result comes back to
        // onRegeocodeSearched on this object.
        geocodeSearch.setOnGeocodeSearchListener(this);
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(AMapUtil.convertToLatLonPoint(latLng), 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);// 设置异步解析接口
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // A non-success code, a null result, a missing address or a missing formatted address ends
        // the search silently. The callback therefore only fires when a formatted address is
        // available.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress()==null || result.getRegeocodeAddress().getFormatAddress()==null) {
            return;
        }
        RegeocodeAddress addressComponent = result.getRegeocodeAddress();
        StringBuilder builder = new StringBuilder();
        String district = addressComponent.getDistrict();//区名
        String township = addressComponent.getTownship();//乡镇名
        List<RegeocodeRoad> roadList = addressComponent.getRoads();
        // Only the first road in the list is used; a null or empty list leaves road null.
        String road = null;
        if (roadList != null && roadList.size() > 0) {
            RegeocodeRoad road1 = roadList.get(0);
            if (road1 != null) {
                road = road1.getName();
            }
        }
        String streetNumber = null;
        StreetNumber number = addressComponent.getStreetNumber();
        if (number != null) {
            streetNumber = number.getNumber();
        }
        String neighborhood = addressComponent.getBuilding();

        if (null != district) {
            builder.append(district);
        }
        if (null != township) {
            builder.append(township);
        }
        if (null != road) {
            builder.append(road);
        }
        if (null != streetNumber) {
            builder.append(streetNumber);
        }

        // The building name is added only when neither a road nor a street number was found, and
        // it is skipped when it equals the district so the district is not repeated. Example:
        // district "A", township "B", no road or number, building "C" gives "ABC".
        final boolean noPrecise = road == null && streetNumber == null;
        if (noPrecise && neighborhood != null && !neighborhood.equals(district)) {
            builder.append(neighborhood);
        }

        List<PoiItem> poiItems = addressComponent.getPois();
        boolean hasPoi = false;
        String name = null;
        // When nearby POIs exist, the first POI's title becomes the name and hasPoi is true.
        // Otherwise the joined string is used, which is empty when every part was null.
        if(poiItems !=null && poiItems.size()>0){
            hasPoi = true;
            PoiItem item = poiItems.get(0);
            name = item.getTitle();
        }else{
            name = builder.toString();
        }
        // City and adCode are passed through unchanged from the address; the formatted address was
        // already checked for null above.
        reGeocodeSearchCallback(addressComponent.getCity(), addressComponent.getAdCode(),
                name, result.getRegeocodeAddress().getFormatAddress(), hasPoi);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }


    /**
     * @param poiTitle   兴趣点名称，没有兴趣点时为拼接的地址
     * @param address    格式化地址
     * @param hasPoi 当前坐标周围是否包含Poi
     */
    abstract void reGeocodeSearchCallback(String city, String adCode, String poiTitle, String address, boolean hasPoi);

}
