package stubserver;

import static stubserver.StubServer.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;

/**
 * Replacement server: the /stub/ control paths that tests and a person use to play the parts
 * nobody else plays here (dispatch and drivers, back office, SMS gateway). GET or POST, query
 * parameters; answers plain JSON.
 */
final class Control {

    private Control() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.control("/stub/sms", r -> {
            String mobile = r.need("mobile", "mobile?");
            State.Sms sms = st.sms.get(mobile);
            return obj("mobile", mobile, "code", sms == null ? null : sms.code);
        });

        s.control("/stub/order/advance", r -> OrderApi.advance(s, r.need("orderId", "orderId?"), r.str("cancel")));
        s.control("/stub/order", r -> {
            State.Order o = st.orders.get(r.need("orderId", "orderId?"));
            if (o == null) {
                throw new Fail("no order");
            }
            return OrderApi.view(st, o);
        });
        s.control("/stub/orders", r -> {
            State.Passenger p = passenger(st, r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Order o : p == null ? new ArrayList<>(st.orders.values()) : st.ordersOf(p.id)) {
                list.add(OrderApi.view(st, o));
            }
            return list;
        });

        s.control("/stub/passenger", r -> {
            State.Passenger p = passenger(st, r);
            if (p == null) {
                throw new Fail("no passenger");
            }
            return obj("id", p.id, "mobile", p.mobile, "name", p.name, "sex", p.sex, "birthday", p.birthday,
                    "balance", p.balance, "deviceIds", p.deviceIds, "normalAddress", p.normalAddress);
        });

        s.control("/stub/card", r -> {
            double amount = r.dbl("amount", 0);
            if (amount <= 0) {
                throw new Fail("amount?");
            }
            State.Card c = new State.Card();
            do {
                c.number = "8" + st.digits(15);
            } while (st.cards.containsKey(c.number));
            c.password = st.digits(8);
            c.amount = Catalog.round(amount);
            c.issuedAt = System.currentTimeMillis();
            st.cards.put(c.number, c);
            return obj("cardNumber", c.number, "password", c.password, "amount", c.amount);
        });

        s.control("/stub/push", r -> {
            State.Passenger p = passenger(st, r);
            if (p == null) {
                throw new Fail("no passenger");
            }
            List<State.Order> orders = st.ordersOf(p.id);
            State.Order latest = orders.isEmpty() ? null : orders.get(0);
            s.push(p.id, r.str("title", "通知"), r.need("msg", "msg?"), latest == null ? "" : latest.id,
                    latest == null ? 0 : latest.status);
            return obj("pushed", p.deviceIds.size());
        });
        s.control("/stub/logout", r -> {
            State.Passenger p = passenger(st, r);
            if (p == null) {
                throw new Fail("no passenger");
            }
            st.tokens.values().removeIf(t -> t.passengerId.equals(p.id));
            s.push(p.id, "下线通知", r.str("msg", "您的账号已在其他设备登录"), "", -1);
            return obj("loggedOut", p.id);
        });

        s.control("/stub/im/send", r -> {
            String to = r.need("to", "to?");
            String from = r.str("from");
            if (from == null) {
                for (State.Order o : st.ordersOf(to)) {
                    if (o.driverId != null) {
                        from = o.driverId;
                        break;
                    }
                }
            }
            return s.im.send(from == null ? "driver" : from, to, r.need("content", "content?"));
        });
        s.control("/stub/im/received", r -> s.im.received(r.str("from")));
        s.control("/stub/locations", r -> new ArrayList<>(st.locations.values()));

        s.control("/stub/invoice/issue", r -> {
            State.Receipt rc = st.receipts.get(r.need("id", "id?"));
            if (rc == null) {
                throw new Fail("no invoice");
            }
            if ("fail".equals(r.str("result"))) {
                rc.status = 3;
            } else {
                rc.status = 2;
                rc.fileId = "F" + rc.id + st.hex(6);
                st.message(rc.passengerId, "发票已开具", "您申请的" + Catalog.money(rc.money) + "元发票已开具，已发送至" + rc.email);
            }
            return obj("id", rc.id, "status", rc.status, "appReceitpFileId", rc.fileId);
        });
        s.control("/stub/invoices", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Receipt rc : st.receipts.values()) {
                list.add(obj("id", rc.id, "passengerId", rc.passengerId, "status", rc.status, "flag", rc.flag,
                        "money", rc.money, "head", rc.head, "email", rc.email, "orderIdList", rc.orderIdList));
            }
            return list;
        });

        s.control("/stub/refund", r -> {
            State.Passenger p = passenger(st, r);
            double money = r.dbl("money", 0);
            if (p == null || money <= 0) {
                throw new Fail("mobile/passengerId and money?");
            }
            Map<String, Object> f = obj("passengerId", p.id, "money", Catalog.money(money), "moneyShow", "￥" + Catalog.money(money),
                    "auditFlag", r.str("auditFlag", "0"), "startTime", State.time(System.currentTimeMillis()), "type", r.str("type", "1"));
            st.refunds.add(f);
            return f;
        });

        s.control("/stub/version", r -> {
            String appid = r.str("appid", "com.torlatec.jycar");
            int code = AccountApi.versionCode(r.need("versionCode", "versionCode?"));
            st.release(appid, code, r.str("versionName", String.valueOf(code)), r.str("describe", "新版本"),
                    "1".equals(r.str("mandatory")));
            return st.releases.get(appid);
        });
        s.control("/stub/advert", r -> {
            Map<String, Object> ad = obj("activityUrl", r.need("url", "url?"));
            st.adverts.add(ad);
            return st.adverts;
        });

        s.control("/stub/pushes", r -> obj("published", new ArrayList<>(s.mqtt.published),
                "subscriptions", new ArrayList<>(s.mqtt.subscriptions)));
        s.control("/stub/alarms", r -> st.alarms);
        s.control("/stub/feedback", r -> st.feedback);
        s.control("/stub/mails", r -> st.mails);
        s.control("/stub/payments", r -> new ArrayList<>(st.payments.values()));
    }

    /** The passenger named by passengerId or mobile, or null. */
    private static State.Passenger passenger(State st, StubServer.Req r) {
        if (r.str("passengerId") != null) {
            return st.passengers.get(r.str("passengerId"));
        }
        if (r.str("mobile") != null) {
            return st.passengersByMobile.get(r.str("mobile"));
        }
        return null;
    }
}
