// Stand-in for the AMap map SDK (com.amap.api.maps): what a line on the map is made of.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {

    final List<LatLng> points = new ArrayList<>();
    BitmapDescriptor customTexture;
    boolean useTexture;
    float width = 10;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        customTexture = texture;
        return this;
    }

    public PolylineOptions setUseTexture(boolean useTexture) {
        this.useTexture = useTexture;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }
}
