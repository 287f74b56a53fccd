/*
 * Registers POST handlers on the StubServer that read and change its shared State: balance
 * payments and prepaid cards change the passenger's balance in place, while online payments are
 * only stored as Payment records and answered with made-up SDK parameters. Invoice, refund, coupon
 * and family handlers filter the shared maps by the caller from r.me(), and the list results are
 * cut into pages of ten.
 */
package stubserver;

import static stubserver.StubServer.obj;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Fail;

/**
 * Replacement server: balance, order payment, online recharges (created and left unpaid: no
 * call here marks money paid), prepaid cards, recharge history, refunds, coupons, invoices and
 * family accounts.
 */
final class WalletApi {

    private static final int PAGE = 10;

    private WalletApi() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.post("/JQiCar/passenger/selectPassengerBalance20190229", false, r -> {
            State.Passenger p = r.me();
            int count = 0;
            for (State.Coupon c : st.coupons.values()) {
                if (c.passengerId.equals(p.id) && c.status == 1 && c.endTime > System.currentTimeMillis()) {
                    count++;
                }
            }
            return obj("balance", Catalog.money(p.balance), "couponCount", String.valueOf(count), "type", "1",
                    "coefficient", "0", "coefficientName", "", "givenMaxMoney", "0", "givenMaxMoneyName", "",
                    "givenMaxMoneyFlag", 0, "rechargeFlag", "1", "rechargeCoefficient", "0", "rechargeMaxMoney", "0");
        });

        s.post("/JQiCar/passenger/passengerPay", false, r -> {
            State.Order o = OrderApi.order(st, r, "orderId");
            if (o.status != 99 || o.arrearsPrice <= 0) {
                throw new Fail("该订单无需支付");
            }
            int source = r.integer("balanceSource", -1);
            State.Passenger p = r.me();
            if (source == 0) {
                if (p.balance < o.arrearsPrice) {
                    // the balance goes to the arrears first; the rest is left to pay another way
                    o.arrearsPrice = Catalog.round(o.arrearsPrice - p.balance);
                    p.balance = 0;
                    return Answer.append("1000", "余额不足，还需支付" + Catalog.money(o.arrearsPrice) + "元",
                            Catalog.money(o.arrearsPrice));
                }
                p.balance = Catalog.round(p.balance - o.arrearsPrice);
                o.arrearsPrice = 0;
                OrderApi.end(st, o, 100);
                o.message = "已从余额支付" + Catalog.money(o.realPrice) + "元";
                return Answer.ok("支付成功", null);
            }
            return Answer.ok("成功", payment(st, p, "order", o.id, null, source, o.arrearsPrice, r.str("cityCode")));
        });

        s.post("/JQiCar/passenger/passengerBalance", false, r ->
                payment(st, r.me(), "recharge", null, r.me().mobile, r.integer("balanceSource", -1), amount(r), r.str("cityCode")));
        s.post("/JQiCar/passenger/passengerReplaceBalance", false, r -> {
            String mobile = AccountApi.mobile(r.str("mobile"));
            return payment(st, r.me(), "replace", null, mobile, r.integer("balanceSource", -1), amount(r), r.str("cityCode"));
        });

        s.post("/JQiCar/appAssociator/rechargeAssociator", false, r -> {
            State.Card card = st.cards.get(r.str("cardNumber", ""));
            if (card == null || !card.password.equals(r.str("password", ""))) {
                return Answer.append("1000", "卡号或密码错误", null);
            }
            if (card.usedBy != null) {
                return Answer.append("2000", "该充值卡已被使用", null);
            }
            State.Passenger p = r.me();
            card.usedBy = p.id;
            card.usedAt = System.currentTimeMillis();
            p.balance = Catalog.round(p.balance + card.amount);
            State.Recharge rc = new State.Recharge();
            rc.passengerId = p.id;
            rc.mobile = p.mobile;
            rc.money = card.amount;
            rc.type = "充值卡";
            rc.msg = "充值卡充值" + Catalog.money(card.amount) + "元";
            rc.time = card.usedAt;
            st.recharges.add(rc);
            st.message(p.id, "充值成功", rc.msg + "，当前余额" + Catalog.money(p.balance) + "元");
            return Answer.ok("充值成功", null);
        });

        s.post("/JQiCar/passenger/rechargeHistory", false, r -> {
            int page = Math.max(0, r.integer("page", 0));
            List<Map<String, Object>> all = new ArrayList<>();
            for (State.Recharge rc : st.recharges) {
                if (rc.passengerId.equals(r.me().id)) {
                    all.add(0, obj("mobile", rc.mobile, "money", Catalog.money(rc.money), "rechargeType", rc.type,
                            "rechargeMsg", rc.msg, "timeShow", State.minute(rc.time)));
                }
            }
            return page(all, page);
        });

        s.post("/JQiCar/passenger/queryRefund", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : st.refunds) {
                if (r.me().id.equals(f.get("passengerId"))) {
                    list.add(0, AccountApi.rows(List.of(f), "money", "moneyShow", "auditFlag", "startTime", "type").get(0));
                }
            }
            return page(list, Math.max(0, r.integer("page", 0)));
        });

        s.post("/JQiCar/appCouponManage/getCoupon", false, r -> {
            boolean unused = "1".equals(r.str("couponState", "1"));
            long now = System.currentTimeMillis();
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Coupon c : st.coupons.values()) {
                if (!c.passengerId.equals(r.me().id)) {
                    continue;
                }
                int status = c.status == 1 && c.endTime <= now ? 3 : c.status;
                if ((status == 1) == unused) {
                    list.add(obj("id", c.id, "couponMoney", Catalog.money(c.money).replaceAll("\\.00$", ""),
                            "couponEndTime", State.date(c.endTime), "userStatus", String.valueOf(status)));
                }
            }
            return list;
        });

        // invoices
        s.post("/JQiCar/receipt/getOrderList", false, r -> {
            State.Passenger p = r.me();
            List<Object> ids = r.list("orderIdList");
            if (!ids.isEmpty()) {
                List<Map<String, Object>> list = new ArrayList<>();
                double total = 0;
                for (Object id : ids) {
                    State.Order o = st.orders.get(String.valueOf(id));
                    if (o != null && o.passengerId.equals(p.id)) {
                        list.add(invoiceRow(p, o));
                        total += o.realPrice;
                    }
                }
                return obj("totalMoney", Catalog.money(total), "list", list);
            }
            if (r.integer("flag", 1) == 2) {
                return obj("totalMoney", Catalog.money(byMoneyAvailable(st, p)), "list", new ArrayList<>());
            }
            List<Map<String, Object>> all = new ArrayList<>();
            double total = 0;
            for (State.Order o : st.ordersOf(p.id)) {
                if (invoiceable(o)) {
                    all.add(invoiceRow(p, o));
                    total += o.realPrice;
                }
            }
            int page = Math.max(0, r.integer("page", r.integer("pageNo", 1)) - 1);
            return obj("totalMoney", Catalog.money(total), "list", page(all, page));
        });

        s.post("/JQiCar/receipt/applyReceipt", false, r -> {
            State.Passenger p = r.me();
            State.Receipt rc = new State.Receipt();
            rc.flag = r.integer("flag", 1);
            rc.type = r.integer("type", 1);
            rc.head = r.need("head", "请填写发票抬头");
            rc.taxNo = r.str("taxNo", "");
            if (rc.type == 1 && rc.taxNo.isEmpty()) {
                throw new Fail("请填写税号");
            }
            rc.email = r.need("email", "请填写电子邮箱");
            if (!rc.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail("电子邮箱格式不正确");
            }
            rc.content = r.str("content", "客运服务费");
            rc.remarks = r.str("remarks", "");
            rc.channel = r.str("channel", "");
            if (rc.flag == 1) {
                List<State.Order> picked = new ArrayList<>();
                for (Object id : r.list("orderIdList")) {
                    State.Order o = st.orders.get(String.valueOf(id));
                    if (o == null || !o.passengerId.equals(p.id) || !invoiceable(o)) {
                        throw new Fail("订单" + id + "不可开票");
                    }
                    picked.add(o);
                }
                if (picked.isEmpty()) {
                    throw new Fail("请选择开票行程");
                }
                for (State.Order o : picked) {
                    o.invoiced = true;
                    rc.orderIdList.add(o.id);
                    rc.money += o.realPrice;
                }
            } else {
                double sum = 0;
                for (Object item : r.list("receiptMnyNum")) {
                    if (item instanceof Map) {
                        Map<?, ?> m = (Map<?, ?>) item;
                        double money = Double.parseDouble(String.valueOf(m.get("money")));
                        double num = m.get("num") == null ? 1 : Double.parseDouble(String.valueOf(m.get("num")));
                        sum += money * num;
                        rc.receiptMnyNum.add(item);
                    }
                }
                if (sum == 0) {
                    sum = r.dbl("money", 0);
                }
                if (sum <= 0) {
                    throw new Fail("请填写开票金额");
                }
                if (sum > byMoneyAvailable(st, p) + 0.001) {
                    throw new Fail("开票金额超出可开票金额");
                }
                rc.money = sum;
            }
            rc.money = Catalog.round(rc.money);
            rc.id = st.nextId();
            rc.passengerId = p.id;
            rc.createdAt = System.currentTimeMillis();
            st.receipts.put(rc.id, rc);
            return Answer.ok("提交成功", null);
        });

        s.post("/JQiCar/receipt/getReceiptHis", false, r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (State.Receipt rc : st.receipts.values()) {
                if (rc.passengerId.equals(r.me().id)) {
                    all.add(0, obj("id", rc.id, "createTime", State.time(rc.createdAt), "status", rc.status, "flag", rc.flag,
                            "money", Catalog.money(rc.money), "orderIdList", rc.orderIdList, "appReceitpFileId", rc.fileId,
                            "head", rc.head, "taxNo", rc.taxNo, "content", rc.content, "email", rc.email, "type", rc.type));
                }
            }
            return page(all, Math.max(0, r.integer("page", 1) - 1));
        });

        s.post("/JQiCar/receipt/sendMail", false, r -> {
            State.Receipt rc = st.receipts.get(r.need("invoiceId", "缺少发票"));
            if (rc == null || !rc.passengerId.equals(r.me().id)) {
                throw new Fail("发票不存在");
            }
            if (rc.status != 2) {
                throw new Fail("发票尚未开具");
            }
            String email = r.need("email", "请填写电子邮箱");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail("电子邮箱格式不正确");
            }
            st.mails.add(obj("invoiceId", rc.id, "email", email, "fileId", rc.fileId, "time", State.time(System.currentTimeMillis())));
            return Answer.ok("发送成功", null);
        });

        s.post("/JQiCar/receipt/queryReceipt", false, r -> {
            String fileId = r.need("appReceitpFileId", "缺少发票文件");
            for (State.Receipt rc : st.receipts.values()) {
                if (fileId.equals(rc.fileId) && rc.passengerId.equals(r.me().id)) {
                    return invoiceImage(rc);
                }
            }
            throw new Fail("发票文件不存在");
        });

        // family accounts
        s.post("/JQiCar/family/bindFamilyNumber", false, r -> {
            State.Passenger p = r.me();
            String phone = AccountApi.mobile(r.str("subNumberPhone"));
            if (phone.equals(p.mobile)) {
                throw new Fail("不能为自己开通家庭号");
            }
            List<Map<String, Object>> mine = st.owned(st.family, p.id);
            for (Map<String, Object> f : mine) {
                if (phone.equals(f.get("subNumberPhone"))) {
                    throw new Fail("该号码已开通家庭号");
                }
            }
            if (mine.size() >= 5) {
                throw new Fail("最多开通5个家庭号");
            }
            String id = st.nextId();
            st.family.put(id, obj("id", id, "passengerId", p.id, "mainNumberId", p.id, "mainNumberPhone", p.mobile,
                    "mainNumberName", r.str("mainNumberName", p.name), "subNumberName", r.need("subNumberName", "请填写对方称呼"),
                    "subNumberPhone", phone, "createTime", State.time(System.currentTimeMillis())));
            return Answer.ok("开通成功", null);
        });
        s.post("/JQiCar/family/queryFamilyNumber", false, r -> {
            // the ones the caller opened, then the ones opened for the caller's mobile
            List<Map<String, Object>> list = st.owned(st.family, r.me().id);
            for (Map<String, Object> f : st.family.values()) {
                if (r.me().mobile.equals(f.get("subNumberPhone"))) {
                    list.add(f);
                }
            }
            return AccountApi.rows(list, "id", "mainNumberId", "mainNumberName", "mainNumberPhone", "subNumberName",
                    "subNumberPhone", "createTime");
        });
        s.post("/JQiCar/family/relieveFamilyNumber", false, r -> {
            st.family.remove(family(st, r).get("id"));
            return Answer.ok("解除成功", null);
        });
        s.post("/JQiCar/family/queryFamilyDetail", false, r -> {
            Map<String, Object> f = family(st, r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Order o : st.ordersOf((String) f.get("passengerId"))) {
                if (o.passengerMobile.equals(f.get("subNumberPhone")) && o.fare != null) {
                    list.add(obj("orderId", o.id, "mobile", o.passengerMobile, "money", Catalog.money(o.realPrice),
                            "time", State.time(o.serverEndTime), "startName", o.startName, "endName", o.endName));
                }
            }
            return list;
        });
    }

    /** The family entry of the request's id, seen from either side (opener or the number it is for). */
    private static Map<String, Object> family(State st, StubServer.Req r) {
        Map<String, Object> f = st.family.get(r.need("id", "缺少家庭号"));
        if (f == null || !(r.me().id.equals(f.get("passengerId")) || r.me().mobile.equals(f.get("subNumberPhone")))) {
            throw new Fail("家庭号不存在");
        }
        return f;
    }

    private static double amount(StubServer.Req r) {
        double money = r.dbl("balance", 0);
        if (money <= 0) {
            throw new Fail("请输入充值金额");
        }
        if (money > 5000) {
            throw new Fail("单次充值不能超过5000元");
        }
        return Catalog.round(money);
    }

    /** Creates an unpaid payment and answers what the payment SDK of the source takes. */
    private static Object payment(State st, State.Passenger p, String kind, String orderId, String mobile, int source,
                                  double amount, String cityCode) throws Exception {
        if (source < 1 || source > 3) {
            throw new Fail("请选择支付方式");
        }
        State.Payment pay = new State.Payment();
        pay.id = st.nextId();
        pay.passengerId = p.id;
        pay.kind = kind;
        pay.orderId = orderId;
        pay.mobile = mobile;
        pay.source = source;
        pay.amount = amount;
        pay.cityCode = cityCode;
        pay.createdAt = System.currentTimeMillis();
        st.payments.put(pay.id, pay);
        String nonce = st.hex(16);
        String stamp = String.valueOf(pay.createdAt / 1000);
        switch (source) {
            case 1:
                // The sign is the first 32 hex characters, upper-cased, of a SHA-256 over the
                // prepay id, nonce, timestamp and amount, with no merchant key. WeChat Pay instead
                // checks a signature made with the merchant's key, so this answer cannot pass a
                // real WeChat Pay SDK check.
                String prepay = "wx" + stamp + pay.id;
                return obj("partnerId", "1900000109", "prepayId", prepay, "package", "Sign=WXPay", "nonceStr", nonce,
                        "timeStamp", stamp, "sign", sha256(prepay + nonce + stamp + Catalog.money(amount)).substring(0, 32).toUpperCase());
            case 2:
                // The order string names sign_type RSA2, but its sign is the hex SHA-256 of the
                // biz content plus a nonce that the string does not carry. Its timestamp is Unix
                // seconds. Alipay expects a Base64 RSA signature over the sorted parameters and a
                // "yyyy-MM-dd HH:mm:ss" timestamp, so a real Alipay SDK would reject this string.
                String biz = "{\"out_trade_no\":\"" + pay.id + "\",\"total_amount\":\"" + Catalog.money(amount)
                        + "\",\"subject\":\"" + ("order".equals(kind) ? "行程车费" : "账户充值") + "\"}";
                return "app_id=2021000000000000&biz_content=" + java.net.URLEncoder.encode(biz, StandardCharsets.UTF_8)
                        + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + stamp
                        + "&version=1.0&sign=" + sha256(biz + nonce);
            // Source 3 gets only a bare string: the timestamp in seconds followed by eleven random
            // digits. No SDK parameters or signature are built for it.
            default:
                return stamp + st.digits(11);
        }
    }

    private static String sha256(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static boolean invoiceable(State.Order o) {
        return o.status == 100 && !o.invoiced && o.realPrice > 0;
    }

    private static Map<String, Object> invoiceRow(State.Passenger p, State.Order o) {
        return obj("id", o.id, "order_status", o.status, "orderStatusText", OrderApi.statusLabel(o.status),
                "name", p.name, "phone", p.mobile, "service_id", o.serviceId, "service_name", OrderApi.serviceLabel(o.serviceId),
                "ord_start_time", State.time(o.serverStartTime != 0 ? o.serverStartTime : o.orderStartTime),
                "real_price", Catalog.money(o.realPrice), "total_price", Catalog.money(o.realPrice),
                "real_start_name", o.startName, "real_end_name", o.endName);
    }

    /** Recharged money not yet invoiced by amount. */
    private static double byMoneyAvailable(State st, State.Passenger p) {
        double total = 0;
        for (State.Recharge rc : st.recharges) {
            if (rc.passengerId.equals(p.id)) {
                total += rc.money;
            }
        }
        for (State.Receipt rc : st.receipts.values()) {
            if (rc.passengerId.equals(p.id) && rc.flag == 2) {
                total -= rc.money;
            }
        }
        return Catalog.round(Math.max(0, total));
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, int page) {
        int from = Math.min(all.size(), page * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    /** The e-invoice as a Base64 PNG. */
    static String invoiceImage(State.Receipt rc) throws Exception {
        BufferedImage img = new BufferedImage(480, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 480, 240);
        g.setColor(new Color(0xB0, 0x30, 0x30));
        g.drawRect(8, 8, 463, 223);
        g.drawString("E-INVOICE  No. " + rc.id, 24, 40);
        g.setColor(Color.BLACK);
        g.drawString("File: " + rc.fileId, 24, 80);
        g.drawString("Tax No.: " + rc.taxNo, 24, 110);
        g.drawString("Amount: " + Catalog.money(rc.money), 24, 140);
        g.drawString("Date: " + State.time(rc.createdAt), 24, 170);
        g.drawString("Trips: " + rc.orderIdList.size(), 24, 200);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
