// Stand-in for the AMap SDKs: not an SDK class. Loads the stand-ins' place data
// (com/amap/api/services/places.txt on the class path) that location, POI search, reverse
// geocoding and route search answer from.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the place data on the first call to all() and keeps it for the process; nearest() scans
 * every place by haversine distance on a sphere of radius 6371 km.
 */
public final class Places {

    public static final class Place {
        public String title;
        public String type;
        public String adCode;
        public String district;
        public String city;
        public String cityCode;
        public String cityAdCode;
        public String province;
        public double lat;
        public double lng;
        public String township;
        public String road;
        public String number;

        public String snippet() {
            return road + number;
        }

        public String formatAddress() {
            // The city is left out when it equals the province.
            return province + (province.equals(city) ? "" : city) + district + township + road + number;
        }

        public PoiItem toPoiItem() {
            return new PoiItem(title, snippet(), adCode, district, city, new LatLonPoint(lat, lng));
        }

        /**
         * True when city names this place's city by name (with or without 市), city code or ad code.
         */
        public boolean inCity(String name) {
            return name.equals(city) || (name + "市").equals(city) || name.equals(cityCode)
                    || name.equals(cityAdCode) || name.equals(adCode);
        }
    }

    private static List<Place> sPlaces;

    private Places() {
    }

    public static synchronized List<Place> all() {
        if (sPlaces == null) {
            sPlaces = load();
        }
        return sPlaces;
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        for (Place place : all()) {
            if (best == null || distance(lat, lng, place.lat, place.lng) < distance(lat, lng, best.lat, best.lng)) {
                best = place;
            }
        }
        return best;
    }

    /**
     * Great-circle distance in metres.
     */
    public static float distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    private static List<Place> load() {
        Map<String, String[]> cities = new HashMap<>();
        Map<String, String[]> districts = new HashMap<>();
        List<Place> places = new ArrayList<>();
        InputStream in = Places.class.getResourceAsStream("/com/amap/api/services/places.txt");
        if (in == null) {
            throw new IllegalStateException("com/amap/api/services/places.txt is not on the class path");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t");
                if (f[0].equals("city")) {
                    cities.put(f[3], f);
                } else if (f[0].equals("district")) {
                    districts.put(f[2], f);
                } else if (f[0].equals("place")) {
                    // Districts are found by ad code and cities by the district's field 3, so
                    // those lines must come before the places that name them.
                    String[] district = districts.get(f[3]);
                    String[] city = cities.get(district[3]);
                    Place place = new Place();
                    place.title = f[1];
                    place.type = f[2];
                    place.adCode = f[3];
                    place.district = district[1];
                    place.city = city[1];
                    place.cityCode = city[2];
                    place.cityAdCode = city[3];
                    place.province = city[4];
                    place.lat = Double.parseDouble(f[4]);
                    place.lng = Double.parseDouble(f[5]);
                    place.township = f[6];
                    place.road = f[7];
                    place.number = f[8];
                    places.add(place);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return places;
    }
}
