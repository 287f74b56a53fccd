package stubserver;

import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Fail;

/**
 * Replacement server: SMS login, the passenger record, profile, emergency contacts, message
 * centre, feedback, alarms, referrals, coupon teaser, update check and adverts.
 */
final class AccountApi {

    static final String SERVICE_MOBILE = "4000000000";
    private static final long SMS_VALID_MILLIS = 5 * 60 * 1000L;

    private AccountApi() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.post("/JQiCar/sysManage/sendSMS", true, r -> {
            String mobile = mobile(r.str("mobile"));
            State.Sms sms = new State.Sms();
            sms.code = st.digits(6);
            sms.expires = System.currentTimeMillis() + SMS_VALID_MILLIS;
            st.sms.put(mobile, sms);
            // The code is only printed to standard output here; no text message is sent to the
            // phone.
            System.out.println("[stub-sms] " + mobile + " -> " + sms.code);
            return Answer.ok("发送成功", null);
        });

        s.post("/JQiCar/sysManage/appPassengerLogin", true, r -> {
            String mobile = mobile(r.str("mobile"));
            String code = r.need("checkCode", "请输入验证码");
            State.Sms sms = st.sms.get(mobile);
            if (sms == null) {
                throw new Fail("请先获取验证码");
            }
            if (System.currentTimeMillis() > sms.expires) {
                throw new Fail("验证码已过期，请重新获取");
            }
            if (!sms.code.equals(code)) {
                throw new Fail("验证码错误");
            }
            st.sms.remove(mobile);
            State.Passenger p = st.passengersByMobile.get(mobile);
            if (p == null) {
                p = newPassenger(st, mobile, r.str("cityCode", ""));
            }
            String deviceId = r.str("deviceId", "");
            if (!deviceId.isEmpty()) {
                p.deviceIds.add(deviceId);
            }
            if (r.str("cityCode") != null) {
                p.cityCode = r.str("cityCode");
            }
            State.Token t = new State.Token();
            t.passengerId = p.id;
            t.mqttUser = "u" + p.id;
            t.mqttPassword = st.hex(16);
            t.value = p.id + "_" + t.mqttPassword + "_" + mobile + "_" + System.currentTimeMillis() + "_jycar_"
                    + t.mqttUser + "_" + t.mqttPassword;
            st.tokens.put(t.value, t);
            return Answer.ok("登录成功", passengerRecord(s, p, t.value));
        });

        s.post("/JQiCar/passenger/passengerPersonalMassage", false, r -> {
            State.Passenger p = r.me();
            String name = r.str("name", "").trim();
            if (name.isEmpty()) {
                throw new Fail("请输入您的昵称");
            }
            if (name.length() > 20) {
                throw new Fail("昵称不能超过20个字");
            }
            p.name = name;
            int sex = r.integer("sex", p.sex);
            if (sex < 0 || sex > 2) {
                throw new Fail("性别不正确");
            }
            p.sex = sex;
            String birthday = r.str("birthday", "");
            if (birthday.matches("\\d{4}年\\d{2}月\\d{2}日\\s*")) {
                p.birthday = birthday.trim();
            }
            return Answer.ok("修改成功", null);
        });

        // emergency contacts
        s.post("/JQiCar/passenger/queryContact", false, r -> rows(st.owned(st.contacts, r.me().id), "id", "contactName", "contactMobile"));
        s.post("/JQiCar/passenger/insetContact", false, r -> {
            String mobile = r.need("contactMobile", "联系人电话为空").replaceAll("[\\s-]", "");
            if (mobile.startsWith("+86")) {
                mobile = mobile.substring(3);
            }
            List<Map<String, Object>> mine = st.owned(st.contacts, r.me().id);
            for (Map<String, Object> c : mine) {
                if (mobile.equals(c.get("contactMobile"))) {
                    return Answer.append("1000", "联系人重复", null);
                }
            }
            if (mine.size() >= 5) {
                return Answer.append("1000", "紧急联系人最多添加5位", null);
            }
            if (mobile.equals(r.me().mobile)) {
                return Answer.append("1000", "不能添加自己为紧急联系人", null);
            }
            String id = st.nextId();
            st.contacts.put(id, obj("id", id, "passengerId", r.me().id, "contactName", r.str("contactName", mobile),
                    "contactMobile", mobile));
            return Answer.ok("添加成功", null);
        });
        s.post("/JQiCar/passenger/delectContact", false, r -> {
            deleteOwned(st.contacts, r.need("id", "缺少联系人"), r.me().id, "联系人不存在");
            return Answer.ok("删除成功", null);
        });

        // message centre
        s.post("/JQiCar/sysManage/queryByUserId", false, r -> {
            List<Map<String, Object>> list = st.owned(st.messages, r.me().id);
            Collections.reverse(list);
            List<Map<String, Object>> out = rows(list, "id", "title", "content", "createTime", "status");
            for (Map<String, Object> m : list) {
                m.put("status", "1");
            }
            return out;
        });
        s.post("/JQiCar/sysManage/queryByUserIdCount", false, r -> {
            int unread = 0;
            for (Map<String, Object> m : st.owned(st.messages, r.me().id)) {
                if ("0".equals(m.get("status"))) {
                    unread++;
                }
            }
            return obj("count", unread, "serviceMobile", SERVICE_MOBILE);
        });
        s.post("/JQiCar/sysManage/delectByUserId", false, r -> {
            deleteOwned(st.messages, r.need("id", "缺少消息"), r.me().id, "消息不存在");
            return Answer.ok("删除成功", null);
        });

        s.post("/JQiCar/sysManage/serviceMobile", true, r -> obj("serviceMobile", SERVICE_MOBILE));

        s.post("/JQiCar/passenger/feedback", false, r -> {
            String content = r.str("feedbackContent", "").trim();
            if (content.isEmpty()) {
                throw new Fail("请输入反馈内容");
            }
            String type = r.str("questionType", "");
            if (!type.matches("[1-4]")) {
                throw new Fail("请选择问题类型");
            }
            List<Object> images = r.list("imageList");
            if (images.size() > 3) {
                throw new Fail("最多上传3张图片");
            }
            st.feedback.add(obj("id", st.nextId(), "passengerId", r.me().id, "questionType", type,
                    "feedbackWay", r.str("feedbackWay", ""), "feedbackContent", content, "images", images.size(),
                    "createTime", State.time(System.currentTimeMillis())));
            return Answer.ok("提交成功", null);
        });

        s.post("/JQiCar/reportFire/insertReportFire", false, r -> {
            Map<String, Object> alarm = obj("id", st.nextId(), "passengerId", r.me().id, "mobile", r.me().mobile,
                    "lat", r.str("lat"), "lng", r.str("lng"), "address", r.str("address"),
                    "alarmTime", r.str("alarmTime", State.time(System.currentTimeMillis())));
            State.Order running = null;
            for (State.Order o : st.ordersOf(r.me().id)) {
                if (State.running(o.status)) {
                    running = o;
                    break;
                }
            }
            alarm.put("orderId", running == null ? null : running.id);
            List<String> told = new ArrayList<>();
            for (Map<String, Object> c : st.owned(st.contacts, r.me().id)) {
                told.add((String) c.get("contactMobile"));
            }
            alarm.put("contactsNotified", told);
            st.alarms.add(alarm);
            System.out.println("[stub-alarm] " + StubServer.GSON.toJson(alarm));
            return Answer.ok("报警成功，平台已收到您的求助", null);
        });

        // referrals: the share page registers invitees (see Pages)
        s.post("/JQiCar/passenger/getShareListInfo", false, r -> {
            // the caller's own invitees, whatever id the body names
            String parent = r.me().id;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> i : st.invitees) {
                if (parent.equals(i.get("parentUserId"))) {
                    State.Passenger joined = st.passengersByMobile.get((String) i.get("mobile"));
                    list.add(0, obj("mobile", i.get("mobile"), "createTime", i.get("createTime"),
                            "userStatus", joined == null ? "0" : "1"));
                }
            }
            return obj("list", list);
        });

        s.post("/JQiCar/passenger/getYouHui", true, r -> {
            Catalog.City c = Catalog.city(r.str("cityCode"));
            Map<String, Object> data;
            if (c == null || c.welcomeCoupons.isEmpty()) {
                data = obj("isFlag", "0");
            } else {
                List<String> v = c.welcomeCoupons;
                data = obj("isFlag", "1", "first", v.get(0), "second", v.get(1), "third", v.get(2), "fourth", v.get(3));
            }
            return Answer.ok("成功", data);
        });

        s.post("/JQiCar/sysManage/checkUpdate", true, r -> {
            String appid = r.str("appid", "com.torlatec.jycar");
            Map<String, Object> release = st.releases.get(appid);
            if (release == null) {
                throw new Fail("未知的应用");
            }
            int current = versionCode(r.str("versionCode", "0"));
            Map<String, Object> v = new LinkedHashMap<>(release);
            v.put("isUpdate", (Integer) release.get("versionCode") > current ? "1" : "0");
            return v;
        });

        s.post("/JQiCar/version/queryActivityUrl", true, r -> rows(st.adverts, "activityUrl"));
    }

    /** "2.2.5" -> 2205, "2205" -> 2205 */
    static int versionCode(String v) {
        if (v.matches("\\d+")) {
            return Integer.parseInt(v);
        }
        String[] parts = v.split("\\.");
        int major = parts.length > 0 ? parse(parts[0]) : 0;
        int minor = parts.length > 1 ? parse(parts[1]) : 0;
        int patch = parts.length > 2 ? parse(parts[2]) : 0;
        return major * 1000 + minor * 100 + patch;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String mobile(String mobile) {
        if (mobile == null || !mobile.trim().matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        return mobile.trim();
    }

    static State.Passenger newPassenger(State st, String mobile, String cityCode) {
        State.Passenger p = new State.Passenger();
        p.id = st.nextId();
        p.mobile = mobile;
        p.cityCode = cityCode;
        p.balance = st.initialBalance;
        p.createdAt = System.currentTimeMillis();
        st.passengers.put(p.id, p);
        st.passengersByMobile.put(mobile, p);
        Catalog.City c = Catalog.city(cityCode);
        if (c != null) {
            for (String money : c.welcomeCoupons) {
                State.Coupon coupon = new State.Coupon();
                coupon.id = st.nextId();
                coupon.passengerId = p.id;
                coupon.cityCode = c.adcode;
                coupon.money = Double.parseDouble(money);
                coupon.endTime = p.createdAt + 30L * 24 * 3600 * 1000;
                st.coupons.put(coupon.id, coupon);
            }
            if (!c.welcomeCoupons.isEmpty()) {
                st.message(p.id, "新人礼包", "欢迎加入！" + c.welcomeCoupons.size() + "张优惠券已放入您的钱包");
            }
        }
        return p;
    }

    /** The passenger record the app caches, with the hosts and ports of this server. */
    static Map<String, Object> passengerRecord(StubServer s, State.Passenger p, String token) {
        Map<String, Object> m = obj("id", p.id, "mobile", p.mobile, "name", p.name, "sex", p.sex,
                "birthday", p.birthday, "token", token,
                "baseUrl", s.url(), "webUrlHtml", StubServer.HOST + ":" + s.httpPort,
                "mqttService", StubServer.HOST, "mqttPort", String.valueOf(s.mqttPort),
                "imUrl", StubServer.HOST, "imPort", String.valueOf(s.imPort),
                "nettyUrl", StubServer.HOST, "nettyPort", String.valueOf(s.locationPort));
        if (p.normalAddress != null) {
            m.put("normalAddress", p.normalAddress);
        }
        return m;
    }

    static List<Map<String, Object>> rows(List<Map<String, Object>> list, String... keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : keys) {
                m.put(k, row.get(k));
            }
            out.add(m);
        }
        return out;
    }

    static void deleteOwned(Map<String, Map<String, Object>> table, String id, String passengerId, String missing) {
        Map<String, Object> row = table.get(id);
        if (row == null || !passengerId.equals(row.get("passengerId"))) {
            throw new Fail(missing);
        }
        table.remove(id);
    }
}
