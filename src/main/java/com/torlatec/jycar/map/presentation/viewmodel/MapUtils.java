/*
 * Static helpers for the map: converting between the map and search coordinate types, measuring
 * the distance between two points, and placing or removing the user-location marker.
 * setUserLocation and clearUserLocation both work through the list returned by
 * getMapScreenMarkers, so they only touch markers found in that list.
 */
package com.torlatec.jycar.map.presentation.viewmodel;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.torlatec.jycar.R;

import java.util.List;

public class MapUtils {

    /**
     * 转换和坐标系点
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    public static LatLng convertToLatLng(LatLonPoint latLonPoint){
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 计算两个坐标之间的距离
     *
     * @return 经纬度坐标(LatLng)之间的距离（单位：米）
     */
    public static float pointDistance(LatLng p1, LatLng p2) {
        // A null point throws IllegalArgumentException rather than reaching the math below.
        if (p1 == null || p2 == null) {
            throw new IllegalArgumentException("非法坐标值");
        }
        // Factor that turns degrees into radians.
        double DEF_PI = 0.01745329251994329; // PI/180.0
        double DEF_D = 1.27420015798544E07; // diameter of earth
        double lat1 = p1.latitude * DEF_PI;
        double lon1 = p1.longitude * DEF_PI;
        double lat2 = p2.latitude * DEF_PI;
        double lon2 = p2.longitude * DEF_PI;

        double sinLat1 = Math.sin(lat1), sinLon1 = Math.sin(lon1);
        double sinLat2 = Math.sin(lat2), sinLon2 = Math.sin(lon2);
        double cosLat1 = Math.cos(lat1), cosLon1 = Math.cos(lon1);
        double cosLat2 = Math.cos(lat2), cosLon2 = Math.cos(lon2);

        double[] A = new double[3];
        double[] B = new double[3];

        // Each point becomes a unit vector on a sphere, and s is the straight-line chord between
        // the two vectors.
        A[0] = cosLat1 * cosLon1;
        A[1] = cosLat1 * sinLon1;
        A[2] = sinLat1;
        B[0] = cosLat2 * cosLon2;
        B[1] = cosLat2 * sinLon2;
        B[2] = sinLat2;

        double s = Math.sqrt((A[0] - B[0]) * (A[0] - B[0]) + (A[1] - B[1]) * (A[1] - B[1]) + (A[2] - B[2]) * (A[2] - B[2]));

        // For a chord s on a unit sphere the central angle is 2·asin(s/2), so asin(s/2) times the
        // diameter is the arc length. Example: two equator points 1° of longitude apart give s ≈
        // 0.0174531, asin(s/2) ≈ 0.0087266, and a distance of about 111,195 m.
        return (float) (Math.asin(s / 2) * DEF_D);
    }

    /**
     * A listed marker at the previous marker's position is kept and the old marker returned, with
     * nothing added, when that position equals the new point; otherwise the matching marker is
     * removed. A new marker at locationPoint is then added and returned, and callers must keep it
     * to pass in next time. With a null previous marker, a new one is always added.
     */
    public static Marker setUserLocation(AMap aMap, Marker preLocationMarker, LatLng locationPoint) {
        if(preLocationMarker != null){
            List<Marker> markerList = aMap.getMapScreenMarkers();
            for (int i = 0; i < markerList.size(); i++) {
                Marker me = markerList.get(i);
                if(me.getPosition().equals(preLocationMarker.getPosition())){
                    if(preLocationMarker.getPosition().equals(locationPoint)){
                        return preLocationMarker;
                    }else{
                        me.remove();
                    }
                }
            }
        }

        MarkerOptions mMarkerOptions = new MarkerOptions();
        mMarkerOptions
                .position(locationPoint)// 设置marker的经纬度
                .alpha(50F)//标记marker的透明度，值介于0，1之间，1为不透明
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_user_location)); //设置marker的图标（通过一个drawable的资源id）

        // 向地图中添加一个marker，并返回用于操作这个marker的对象
        return aMap.addMarker(mMarkerOptions);
    }

    /**
     * Removes at most one on-screen marker, the first whose id matches the given marker, then
     * stops.
     */
    public static void clearUserLocation(AMap aMap, Marker userLocationMarker){
        // A null marker leaves the map unchanged.
        if(userLocationMarker != null){
            List<Marker> markerList = aMap.getMapScreenMarkers();
            for (int i = 0; i < markerList.size(); i++) {
                Marker me = markerList.get(i);
                if(me.getId().equals(userLocationMarker.getId())){
                    if(userLocationMarker.getPosition() == userLocationMarker.getPosition()){
                        me.remove();
                        return;
                    }
                }
            }
        }
    }
}
