package stubserver;

import static stubserver.StubServer.obj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Fail;

/**
 * Replacement server: served cities and services, address history, home/work addresses,
 * favourites, airports, fixed routes, flight lookup and free drivers nearby.
 */
final class PlaceApi {

    private PlaceApi() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.post("/JQiCar/passenger/openCity", false, r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            List<Map<String, Object>> hot = new ArrayList<>();
            for (Catalog.City c : Catalog.CITIES) {
                Map<String, Object> m = obj("cityName", c.name, "cityCode", c.adcode, "coreName", c.name,
                        "coreLng", String.valueOf(c.lng), "coreLat", String.valueOf(c.lat));
                all.add(m);
                if (c.hot) {
                    hot.add(m);
                }
            }
            return obj("city", all, "hotCity", hot);
        });

        s.post("/JQiCar/passenger/openService", false, r -> {
            Catalog.City c = Catalog.city(r.str("cityCode"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (c != null) {
                for (int id : Catalog.services(c)) {
                    list.add(obj("serviceId", id, "serviceName", Catalog.serviceName(id)));
                }
            }
            return list;
        });

        s.post("/JQiCar/appAddress/selectAppAddressList", false, r -> {
            // the app sends the first characters of the city's code
            String prefix = r.str("cityCode", "");
            List<Map<String, Object>> list = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (int i = st.addressHistory.size() - 1; i >= 0 && list.size() < 20; i--) {
                Map<String, Object> a = st.addressHistory.get(i);
                if (!r.me().id.equals(a.get("passengerId")) || seen.contains((String) a.get("address"))) {
                    continue;
                }
                if (!String.valueOf(a.get("cityCode")).startsWith(prefix)) {
                    continue;
                }
                seen.add((String) a.get("address"));
                list.add(AccountApi.rows(List.of(a), "address", "addressDetail", "cityCode", "lat", "lng").get(0));
            }
            return list;
        });

        s.post("/JQiCar/appNormalAddress/setHomeWorkAddress", false, r -> {
            State.Passenger p = r.me();
            Map<String, String> normal = p.normalAddress == null ? new LinkedHashMap<>() : p.normalAddress;
            boolean any = false;
            for (String kind : new String[]{"home", "work"}) {
                if (r.str(kind + "Address") == null) {
                    continue;
                }
                if (r.str(kind + "AddressLat") == null || r.str(kind + "AddressLng") == null) {
                    throw new Fail("地址缺少坐标");
                }
                for (String f : new String[]{"Address", "AddressDetail", "AddressLat", "AddressLng"}) {
                    normal.put(kind + f, r.str(kind + f, ""));
                }
                normal.put(kind + "CityCode", r.str(kind + "CityCode", ""));
                any = true;
            }
            if (!any) {
                throw new Fail("请选择地址");
            }
            p.normalAddress = normal;
            return Answer.ok("设置成功", null);
        });

        s.post("/JQiCar/appNormalAddress/delectNormalAddress", false, r -> {
            String kind = "1".equals(r.str("flag")) ? "home" : "2".equals(r.str("flag")) ? "work" : null;
            if (kind == null) {
                throw new Fail("参数错误");
            }
            Map<String, String> normal = r.me().normalAddress;
            if (normal == null || normal.get(kind + "Address") == null) {
                throw new Fail("地址不存在");
            }
            normal.keySet().removeIf(k -> k.startsWith(kind));
            return Answer.ok("删除成功", null);
        });

        s.post("/JQiCar/passenger/queryCollectionAddress", false, r -> AccountApi.rows(st.owned(st.favourites, r.me().id),
                "id", "address", "addressDetail", "cityCode", "addressLat", "addressLng"));
        s.post("/JQiCar/passenger/addCollectionAddress", false, r -> {
            String address = r.need("address", "请选择地址");
            if (r.str("addressLat") == null || r.str("addressLng") == null) {
                throw new Fail("地址缺少坐标");
            }
            List<Map<String, Object>> mine = st.owned(st.favourites, r.me().id);
            for (Map<String, Object> f : mine) {
                if (address.equals(f.get("address"))) {
                    return Answer.append("1000", "该地址已收藏", null);
                }
            }
            if (mine.size() >= 10) {
                return Answer.append("1000", "最多收藏10个地址", null);
            }
            String id = st.nextId();
            st.favourites.put(id, obj("id", id, "passengerId", r.me().id, "address", address,
                    "addressDetail", r.str("addressDetail", ""), "cityCode", r.str("cityCode", ""),
                    "addressLat", r.str("addressLat"), "addressLng", r.str("addressLng")));
            return Answer.ok("收藏成功", null);
        });
        s.post("/JQiCar/passenger/delCollectionAddress", false, r -> {
            String id = r.need("id", "缺少地址");
            Map<String, Object> row = st.favourites.get(id);
            if (row == null || !r.me().id.equals(row.get("passengerId"))) {
                return Answer.append("1000", "该收藏已不存在", null);
            }
            st.favourites.remove(id);
            return Answer.ok("删除成功", null);
        });

        s.post("/JQiCar/passenger/cityAirport", false, r -> {
            Catalog.City c = Catalog.city(r.str("cityCode"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (c != null) {
                for (Catalog.Place p : Catalog.places(c, true)) {
                    list.add(obj("airportName", p.name, "cityCode", c.adcode, "airportLat", String.valueOf(p.lat),
                            "airportLng", String.valueOf(p.lng), "airportCode", p.code));
                }
            }
            return list;
        });

        s.post("/JQiCar/appPricesFile/pfListByCityCode", false, r -> {
            Catalog.City c = Catalog.city(r.str("cityCode"));
            if (c == null || !Catalog.services(c).contains(512)) {
                throw new Fail("当前城市暂未开通定制专线");
            }
            List<Catalog.Place> airs = Catalog.places(c, true);
            List<Catalog.Place> others = Catalog.places(c, false);
            List<Map<String, Object>> a2o = new ArrayList<>();
            List<Map<String, Object>> o2a = new ArrayList<>();
            List<Map<String, Object>> o2o = new ArrayList<>();
            for (Catalog.Place a : airs) {
                for (Catalog.Place o : others) {
                    routes(a2o, c, a, o);
                    routes(o2a, c, o, a);
                }
            }
            for (Catalog.Place o1 : others) {
                for (Catalog.Place o2 : others) {
                    if (o1 != o2) {
                        routes(o2o, c, o1, o2);
                    }
                }
            }
            return obj("addrList", obj("airs", names(airs), "others", names(others)),
                    "a2oList", a2o, "o2aList", o2a, "o2oList", o2o);
        });

        s.post("/JQiCar/passenger/planeNumSearch", false, r -> {
            String no = r.need("flightNo", "请输入航班号").toUpperCase().replace(" ", "");
            if (!no.matches("[A-Z0-9]{2}\\d{3,4}")) {
                throw new Fail("航班号格式不正确");
            }
            String date = r.need("date", "请选择日期");
            long day;
            try {
                day = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
            } catch (ParseException e) {
                throw new Fail("日期格式不正确");
            }
            return obj("data", obj("result", List.of(obj("stops", stops(no, day)))));
        });

        s.post("/JQiCar/driver/loadNearDriver", false, r -> {
            Catalog.City c = Catalog.city(r.str("cityCode"));
            double lat = r.dbl("coreLat", Double.NaN);
            double lng = r.dbl("coreLng", Double.NaN);
            List<Map<String, Object>> list = new ArrayList<>();
            double nearest = Double.MAX_VALUE;
            for (State.Driver d : st.drivers.values()) {
                double km = Catalog.haversineKm(lat, lng, d.lat, d.lng);
                if (c != null && d.busyOrderId == null && Catalog.city(d.cityCode) == c && km <= Catalog.NEAR_KM) {
                    list.add(obj("lat", coordinate(d.lat), "lng", coordinate(d.lng)));
                    nearest = Math.min(nearest, km);
                }
            }
            // msg: minutes to the nearest free car at the average speed, "0" when none is near
            String minutes = list.isEmpty() ? "0" : String.valueOf(Math.max(1, (int) Math.ceil(nearest / Catalog.KMH * 60)));
            return Answer.ok(minutes, list);
        });
    }

    static String coordinate(double v) {
        return String.format(java.util.Locale.ROOT, "%.6f", v);
    }

    private static List<Map<String, Object>> names(List<Catalog.Place> places) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalog.Place p : places) {
            list.add(obj("startName", p.name, "startCode", p.code));
        }
        return list;
    }

    /** One fixed-price route per car type. */
    private static void routes(List<Map<String, Object>> out, Catalog.City c, Catalog.Place from, Catalog.Place to) {
        double km = Catalog.haversineKm(from.lat, from.lng, to.lat, to.lng);
        for (Catalog.CarType t : Catalog.CAR_TYPES) {
            double price = Math.ceil(Catalog.quote(t.group, km, false).total);
            out.add(obj("cityCode", c.adcode, "startCode", from.code, "startName", from.name,
                    "startLat", String.valueOf(from.lat), "startLng", String.valueOf(from.lng),
                    "endCode", to.code, "endName", to.name, "endLat", String.valueOf(to.lat), "endLng", String.valueOf(to.lng),
                    "carType", t.group, "price", price));
        }
    }

    /** A flight's arrivals, worked out from its number and date. */
    /** The landings of a known flight on the day; none for any other number. */
    static List<Map<String, Object>> stops(String no, long day) {
        List<Map<String, Object>> stops = new ArrayList<>();
        for (String[] f : Catalog.FLIGHTS) {
            if (f[0].equals(no)) {
                Catalog.Place airport = Catalog.place(f[2]);
                long arrive = day + (Integer.parseInt(f[3].substring(0, 2)) * 60L + Integer.parseInt(f[3].substring(3))) * 60000L;
                stops.add(obj("flightNo", no, "airlineCompany", f[1], "arriveCity", airport.cityName,
                        "arriveBuilding", airport.building, "planArriveDate", State.date(arrive),
                        "planArriveTime", State.minute(arrive), "arrDate", arrive));
            }
        }
        return stops;
    }
}
