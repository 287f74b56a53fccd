package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Replacement server: its fixed configuration - the cities it serves (the same places as the
 * AMap stand-in's data file), airports, fixed-route places, car types and their rates, the
 * drivers dispatch hands out, cancel reasons - and the price arithmetic.
 */
final class Catalog {

    static final class City {
        final String name, adcode, citycode;
        final double lat, lng;
        final boolean hot;
        /** coupon teaser amounts for new passengers; empty = no activity */
        final List<String> welcomeCoupons;

        City(String name, String adcode, String citycode, double lat, double lng, boolean hot, String... coupons) {
            this.name = name;
            this.adcode = adcode;
            this.citycode = citycode;
            this.lat = lat;
            this.lng = lng;
            this.hot = hot;
            this.welcomeCoupons = Arrays.asList(coupons);
        }
    }

    static final class Place {
        final String code, name, cityAdcode, cityName, building;
        final double lat, lng;
        final boolean airport;

        Place(String code, String name, String cityAdcode, String cityName, double lat, double lng, boolean airport, String building) {
            this.code = code;
            this.name = name;
            this.cityAdcode = cityAdcode;
            this.cityName = cityName;
            this.lat = lat;
            this.lng = lng;
            this.airport = airport;
            this.building = building;
        }
    }

    static final class CarType {
        final int group;
        final String name;
        final double startPrice, priceMile, priceMinute, priceLongDistance, priceOutCity;

        CarType(int group, String name, double startPrice, double priceMile, double priceMinute,
                double priceLongDistance, double priceOutCity) {
            this.group = group;
            this.name = name;
            this.startPrice = startPrice;
            this.priceMile = priceMile;
            this.priceMinute = priceMinute;
            this.priceLongDistance = priceLongDistance;
            this.priceOutCity = priceOutCity;
        }
    }

    static final class DriverSeed {
        /** cityCode: the city the driver signs in at */
        final String name, mobile, carNo, carInfo, carColor, cityCode;

        DriverSeed(String name, String mobile, String carNo, String carInfo, String carColor, String cityCode) {
            this.name = name;
            this.mobile = mobile;
            this.carNo = carNo;
            this.carInfo = carInfo;
            this.carColor = carColor;
            this.cityCode = cityCode;
        }
    }

    static final List<City> CITIES = Arrays.asList(
            new City("长春市", "220100", "0431", 43.8868, 125.3245, true, "5", "10", "10", "20"),
            new City("吉林市", "220200", "0432", 43.8378, 126.5496, false),
            new City("北京市", "110000", "010", 39.9042, 116.4074, true, "10", "10", "15", "20"));

    static final List<Place> PLACES = Arrays.asList(
            new Place("CGQ", "长春龙嘉国际机场", "220100", "长春市", 43.9961, 125.6857, true, "长春龙嘉国际机场"),
            new Place("PEK", "北京首都国际机场", "110000", "北京市", 40.0799, 116.6031, true, "北京首都国际机场"),
            new Place("CC01", "长春站", "220100", "长春市", 43.9068, 125.3176, false, null),
            new Place("CC02", "长春西站", "220100", "长春市", 43.8410, 125.2000, false, null),
            new Place("CC03", "人民广场", "220100", "长春市", 43.8887, 125.3243, false, null),
            new Place("CC04", "净月潭国家森林公园", "220100", "长春市", 43.7920, 125.4600, false, null),
            new Place("BJ01", "北京站", "110000", "北京市", 39.9029, 116.4270, false, null),
            new Place("BJ02", "北京南站", "110000", "北京市", 39.8650, 116.3785, false, null),
            new Place("BJ03", "国贸商城", "110000", "北京市", 39.9087, 116.4600, false, null));

    static final List<CarType> CAR_TYPES = Arrays.asList(
            new CarType(1, "公务型", 10.0, 2.0, 0.4, 1.0, 20.0),
            new CarType(2, "商务型", 15.0, 2.8, 0.5, 1.4, 30.0),
            new CarType(3, "豪华型", 25.0, 4.0, 0.8, 2.0, 50.0));

    /** package included in the start price */
    static final double PACKAGE_KM = 3.0;
    static final int PACKAGE_MINUTES = 10;
    /** kilometres after which the long-distance rate is added */
    static final double LONG_DISTANCE_KM = 15.0;
    /** average speed used for durations */
    static final double KMH = 30.0;
    /** fee for cancelling after the driver arrived */
    static final double CANCEL_FEE = 5.0;

    static final List<DriverSeed> DRIVERS = Arrays.asList(
            new DriverSeed("王建国", "13900000001", "吉A·D1234", "大众帕萨特", "黑色", "220100"),
            new DriverSeed("李志强", "13900000002", "吉A·E5678", "丰田凯美瑞", "白色", "220100"),
            new DriverSeed("张伟", "13900000003", "吉A·F9012", "别克GL8", "银色", "220100"),
            new DriverSeed("刘洋", "13900000004", "京B·A3456", "奥迪A6L", "黑色", "110000"),
            new DriverSeed("陈明", "13900000005", "京B·C7890", "本田雅阁", "蓝色", "110000"));

    /** Free cars this far from a point count as near it. */
    static final double NEAR_KM = 5.0;

    /** The flights the lookup knows, a row per landing: number, airline, airport code, landing time. */
    static final List<String[]> FLIGHTS = Arrays.asList(
            new String[]{"CA1651", "中国国际航空", "CGQ", "10:05"},
            new String[]{"CZ6140", "中国南方航空", "PEK", "14:25"},
            new String[]{"MU5615", "中国东方航空", "CGQ", "18:05"},
            new String[]{"3U8887", "四川航空", "PEK", "11:10"},
            new String[]{"3U8887", "四川航空", "CGQ", "14:00"});

    static final List<String> CANCEL_REASONS = Arrays.asList(
            "行程有变，暂时不需要用车", "司机迟迟不来接我", "司机要求取消订单", "上车地点填写错误", "其他原因");

    private Catalog() {
    }

    /** The city of an adcode (district or city level) or a citycode; null when not served. */
    static City city(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        for (City c : CITIES) {
            if (code.equals(c.adcode) || code.equals(c.citycode)) {
                return c;
            }
        }
        if (code.length() == 6) {
            String prefix = code.startsWith("11") || code.startsWith("12") || code.startsWith("31")
                    || code.startsWith("50") ? code.substring(0, 2) : code.substring(0, 4);
            for (City c : CITIES) {
                if (c.adcode.startsWith(prefix)) {
                    return c;
                }
            }
        }
        return cityByName(code);
    }

    static City cityByName(String name) {
        for (City c : CITIES) {
            if (c.name.equals(name) || c.name.equals(name + "市")) {
                return c;
            }
        }
        return null;
    }

    static List<Place> places(City city, boolean airports) {
        List<Place> list = new ArrayList<>();
        for (Place p : PLACES) {
            if (p.cityAdcode.equals(city.adcode) && p.airport == airports) {
                list.add(p);
            }
        }
        return list;
    }

    static Place place(String code) {
        for (Place p : PLACES) {
            if (p.code.equals(code)) {
                return p;
            }
        }
        return null;
    }

    /** Services a city offers: now and book everywhere, airport where it has one, custom where it has fixed places. */
    static List<Integer> services(City city) {
        List<Integer> list = new ArrayList<>(Arrays.asList(1, 2));
        List<Place> airports = places(city, true);
        if (!airports.isEmpty()) {
            list.add(12);
        }
        if (!airports.isEmpty() && places(city, false).size() >= 1) {
            list.add(512);
        }
        return list;
    }

    static String serviceName(int serviceId) {
        switch (serviceId) {
            case 1:
                return "实时";
            case 2:
                return "预约";
            case 12:
                return "接送机";
            case 512:
                return "定制专线";
            default:
                return "用车";
        }
    }

    static CarType carType(int group) {
        for (CarType t : CAR_TYPES) {
            if (t.group == group) {
                return t;
            }
        }
        return CAR_TYPES.get(0);
    }

    /** Great-circle distance in kilometres. */
    static double haversineKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0088;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static int minutes(double km) {
        return (int) Math.ceil(km / KMH * 60);
    }

    /** One priced route for one car type. */
    static final class Quote {
        CarType type;
        double distance;
        int duration;
        double mileFee, minuteFee, longDistance, longDistanceFee, outCityFee, total;
    }

    static Quote quote(int group, double km, boolean outCity) {
        CarType t = carType(group);
        Quote q = new Quote();
        q.type = t;
        q.distance = round(km);
        q.duration = minutes(km);
        q.mileFee = round(Math.max(0, km - PACKAGE_KM) * t.priceMile);
        q.minuteFee = round(Math.max(0, q.duration - PACKAGE_MINUTES) * t.priceMinute);
        q.longDistance = round(Math.max(0, km - LONG_DISTANCE_KM));
        q.longDistanceFee = round(q.longDistance * t.priceLongDistance);
        q.outCityFee = outCity ? t.priceOutCity : 0;
        q.total = round(t.startPrice + q.mileFee + q.minuteFee + q.longDistanceFee + q.outCityFee);
        return q;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
