package stubserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Replacement server: everything it knows, in memory. Handlers lock the instance while they
 * read or change it.
 */
final class State {

    static final class Passenger {
        String id, mobile, name = "", birthday = "", cityCode = "";
        int sex;
        double balance;
        final Set<String> deviceIds = new LinkedHashSet<>();
        Map<String, String> normalAddress;
        long createdAt;
    }

    static final class Sms {
        String code;
        long expires;
    }

    static final class Token {
        String value, passengerId, mqttUser, mqttPassword;
    }

    static final class Driver {
        String id, name, mobile, carNo, carInfo, carColor;
        double scoreSum = 5.0;
        int scoreCount = 1;
        String busyOrderId;
        /** where the car is: its city at sign-in, the drop-off after a trip */
        String cityCode;
        double lat, lng;

        String score() {
            return Catalog.money(scoreSum / scoreCount).substring(0, 3);
        }
    }

    static final class Order {
        String id, orderNo, passengerId, passengerMobile, passengerName;
        int serviceId, carGroup, orderType, orderSource, otherPassenger, acceptOther, status;
        String startCityCode, endCityCode, passengerCityCode, flt, airCodeSend, airCodeReceive;
        double startLat, startLng, endLat, endLng;
        String startName, startAddress, endName, endAddress;
        long orderStartTime, createdAt, statusAt, serverStartTime, serverEndTime;
        double evaluationPrice, evaluationDistance;
        String message = "";
        String driverId;
        double driverStartLat, driverStartLng;
        /** polls of the driver position since the last status change */
        int polls;
        double cancelPrice;
        String cancelReasonId, cancelReason;
        Catalog.Quote fare;
        double couponMoney, realPrice, arrearsPrice;
        boolean invoiced;
        Float ratedStar;
        String ratedContent;
        final List<Map<String, Object>> destinationChanges = new ArrayList<>();
    }

    static final class Coupon {
        String id, passengerId, cityCode;
        double money;
        long endTime;
        /** 1 unused, 2 used, 3 expired */
        int status = 1;
        String orderId;
    }

    static final class Payment {
        String id, passengerId, kind, orderId, mobile, cityCode;
        int source;
        double amount;
        String state = "unpaid";
        long createdAt;
    }

    static final class Card {
        String number, password, usedBy;
        double amount;
        long issuedAt, usedAt;
    }

    static final class Recharge {
        String passengerId, mobile, type, msg;
        double money;
        long time;
    }

    static final class Receipt {
        String id, passengerId, head, taxNo, content, email, remarks, channel, fileId;
        int flag, type, status = 1;
        double money;
        List<String> orderIdList = new ArrayList<>();
        List<Object> receiptMnyNum = new ArrayList<>();
        long createdAt;
    }

    final SecureRandom random = new SecureRandom();
    final AtomicLong seq = new AtomicLong(1000);

    final Map<String, Passenger> passengers = new LinkedHashMap<>();
    final Map<String, Passenger> passengersByMobile = new LinkedHashMap<>();
    final Map<String, Sms> sms = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<String, Driver> drivers = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Coupon> coupons = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final List<Recharge> recharges = new ArrayList<>();
    final Map<String, Receipt> receipts = new LinkedHashMap<>();
    /** per passenger: contacts, favourites, riders, messages, refunds, family members */
    final Map<String, Map<String, Object>> contacts = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> favourites = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> riders = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> messages = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> family = new LinkedHashMap<>();
    final List<Map<String, Object>> refunds = new ArrayList<>();
    final List<Map<String, Object>> addressHistory = new ArrayList<>();
    final List<Map<String, Object>> invitees = new ArrayList<>();
    final List<Map<String, Object>> alarms = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> mails = new ArrayList<>();
    final List<Map<String, Object>> adverts = new ArrayList<>();
    /** appid -> newest release */
    final Map<String, Map<String, Object>> releases = new LinkedHashMap<>();
    /** the last location each passenger's app wrote to the location socket */
    final Map<String, Map<String, Object>> locations = new LinkedHashMap<>();

    double initialBalance;

    State() {
        for (Catalog.DriverSeed seed : Catalog.DRIVERS) {
            addDriver(seed);
        }
        release("com.torlatec.jycar", 2205, "2.2.5", "更新说明", false);
        release("com.torlatec.drivier", 1003, "1.0.3", "司机端", false);
    }

    /** A driver signing in with the seed's person and car. */
    Driver addDriver(Catalog.DriverSeed seed) {
        Driver d = new Driver();
        d.id = String.valueOf(500 + drivers.size() + 1);
        d.name = seed.name;
        d.mobile = seed.mobile;
        d.carNo = seed.carNo;
        d.carInfo = seed.carInfo;
        d.carColor = seed.carColor;
        // signed in around the city centre, 0.6 to 1.4 km out
        Catalog.City c = Catalog.city(seed.cityCode);
        double angle = Math.toRadians(drivers.size() * 72);
        double km = 0.6 + 0.4 * (drivers.size() % 3);
        d.cityCode = seed.cityCode;
        d.lat = c.lat + km / 111.32 * Math.sin(angle);
        d.lng = c.lng + km / (111.32 * Math.cos(Math.toRadians(c.lat))) * Math.cos(angle);
        drivers.put(d.id, d);
        return d;
    }

    void release(String appid, int versionCode, String versionName, String describe, boolean mandatory) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("versionCode", versionCode);
        r.put("versionName", versionName);
        r.put("versionDescribe", describe);
        r.put("fileName", appid + "-" + versionName + ".apk");
        r.put("mandatoryUpdate", mandatory ? "1" : "0");
        releases.put(appid, r);
    }

    String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    String hex(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    static String minute(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /** Orders of a passenger, newest first. */
    List<Order> ordersOf(String passengerId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.passengerId.equals(passengerId)) {
                list.add(0, o);
            }
        }
        return list;
    }

    static boolean running(int status) {
        return status == 1 || status == 5 || status == 6 || status == 7 || status == 8;
    }

    List<Map<String, Object>> owned(Map<String, Map<String, Object>> table, String passengerId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : table.values()) {
            if (passengerId.equals(row.get("passengerId"))) {
                list.add(row);
            }
        }
        return list;
    }

    void message(String passengerId, String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        String id = nextId();
        m.put("id", id);
        m.put("passengerId", passengerId);
        m.put("title", title);
        m.put("content", content);
        m.put("createTime", time(System.currentTimeMillis()));
        m.put("status", "0");
        messages.put(id, m);
    }
}
