// Stand-in for the AMap map SDK (com.amap.api.maps): a line on the map.
package com.amap.api.maps.model;

public final class Polyline {

    private final MapOverlays overlays;
    private final PolylineOptions options;

    Polyline(MapOverlays overlays, PolylineOptions options) {
        this.overlays = overlays;
        this.options = options;
    }

    public void remove() {
        overlays.remove(this);
    }
}
