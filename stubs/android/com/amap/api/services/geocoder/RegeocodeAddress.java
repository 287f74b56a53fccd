// Stand-in for the AMap search SDK (com.amap.api.services): the address of a reverse-geocoded
// point, taken from the nearest place of the stand-in data.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.Collections;
import java.util.List;

public class RegeocodeAddress {

    private final Places.Place place;
    private final List<PoiItem> pois;

    RegeocodeAddress(Places.Place place, List<PoiItem> pois) {
        this.place = place;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return place.formatAddress();
    }

    public String getDistrict() {
        return place.district;
    }

    public String getTownship() {
        return place.township;
    }

    /**
     * Always an empty string in this stub, whereas the SDK gives the building name from the answer
     * when it has one.
     */
    public String getBuilding() {
        return "";
    }

    public String getCity() {
        return place.city;
    }

    public String getAdCode() {
        return place.adCode;
    }

    public List<RegeocodeRoad> getRoads() {
        return Collections.singletonList(new RegeocodeRoad(place.road));
    }

    public StreetNumber getStreetNumber() {
        return new StreetNumber(place.number);
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
