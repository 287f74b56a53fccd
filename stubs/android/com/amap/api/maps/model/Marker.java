// Stand-in for the AMap map SDK (com.amap.api.maps): a marker on the map. Its info window is the
// view the map's InfoWindowAdapter gives for it; one is shown at a time.
package com.amap.api.maps.model;

public final class Marker {

    private static int sCount;

    private final MapOverlays overlays;
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean clickable = true;
    private boolean infoWindowEnable = true;
    private boolean visible = true;
    private Object object;
    private final String id = "Marker" + (++sCount);

    Marker(MapOverlays overlays, MarkerOptions options) {
        this.overlays = overlays;
        position = options.position;
        icon = options.icon;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void remove() {
        overlays.remove(this);
    }

    public void showInfoWindow() {
        if (infoWindowEnable) {
            overlays.showInfoWindow(this);
        }
    }

    public boolean isInfoWindowShown() {
        return overlays.infoWindowMarker == this;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    /**
     * object is never assigned here, so this always gives null; the SDK returns what setObject
     * stored.
     */
    public Object getObject() {
        return object;
    }

    public void setAutoOverturnInfoWindow(boolean autoOverturn) {
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
    }

    /**
     * Kept but read nowhere here; the SDK hides the marker.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
