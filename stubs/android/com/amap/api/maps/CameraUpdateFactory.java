// Stand-in for the AMap map SDK (com.amap.api.maps): makes camera changes. Zoom follows the usual
// web-map scale: 256 pixels span 360 degrees of longitude at zoom 0.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Latitude spans are scaled by the cosine at the centre alone, a flat approximation of the SDK's
 * Mercator map; e.g. 1000 free pixels across 1 degree of longitude give zoom log2(1000*360/256),
 * about 10.46, kept within 3 to 19.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(latLng, zoom);
            }
        };
    }

    public static CameraUpdate changeLatLng(final LatLng latLng) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(latLng, current.zoom);
            }
        };
    }

    /**
     * Centres the bounds in the map less the padding, at the largest zoom that shows them whole.
     */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int paddingLeft, final int paddingRight,
                                                   final int paddingTop, final int paddingBottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                double centerLat = (bounds.southwest.latitude + bounds.northeast.latitude) / 2;
                double centerLng = (bounds.southwest.longitude + bounds.northeast.longitude) / 2;
                int spanX = width - paddingLeft - paddingRight;
                int spanY = height - paddingTop - paddingBottom;
                if (spanX <= 0 || spanY <= 0) {
                    return new CameraPosition(new LatLng(centerLat, centerLng), current.zoom);
                }
                double dLng = bounds.northeast.longitude - bounds.southwest.longitude;
                double dLat = (bounds.northeast.latitude - bounds.southwest.latitude) / Math.cos(Math.toRadians(centerLat));
                double zoom = AMap.MAX_ZOOM;
                if (dLng > 0) {
                    zoom = Math.min(zoom, log2(spanX * 360 / (256 * dLng)));
                }
                if (dLat > 0) {
                    zoom = Math.min(zoom, log2(spanY * 360 / (256 * dLat)));
                }
                // The padding shifts the centre of the free area away from the map's centre.
                double degreesPerPixel = 360 / (256 * Math.pow(2, zoom));
                double lng = centerLng - (paddingLeft - paddingRight) / 2.0 * degreesPerPixel;
                double lat = centerLat + (paddingTop - paddingBottom) / 2.0 * degreesPerPixel * Math.cos(Math.toRadians(centerLat));
                return new CameraPosition(new LatLng(lat, lng), (float) Math.max(AMap.MIN_ZOOM, zoom));
            }
        };
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
