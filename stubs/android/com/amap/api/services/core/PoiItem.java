// Stand-in for the AMap search SDK (com.amap.api.services): one place found by a search.
package com.amap.api.services.core;

/**
 * Holds only title, snippet, ad code, ad name, city and point; the SDK's PoiItem carries more.
 */
public class PoiItem {

    private final String title;
    private final String snippet;
    private final String adCode;
    private final String adName;
    private final String cityName;
    private final LatLonPoint latLonPoint;

    PoiItem(String title, String snippet, String adCode, String adName, String cityName, LatLonPoint latLonPoint) {
        this.title = title;
        this.snippet = snippet;
        this.adCode = adCode;
        this.adName = adName;
        this.cityName = cityName;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdName() {
        return adName;
    }

    public String getCityName() {
        return cityName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
