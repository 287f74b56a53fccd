package stubserver;

import static stubserver.StubServer.obj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Fail;

/**
 * Replacement server: price estimates, orders (create, show, cancel, reasons, destination
 * change), the driver position, ratings, trips, riders, and the dispatch stand-in that moves an
 * order to its next status and pushes the change.
 */
final class OrderApi {

    private OrderApi() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.post("/JQiCar/order/estimate20190229", false, r -> {
            double sLat = coord(r, "startLat"), sLng = coord(r, "startLng"), eLat = coord(r, "endLat"), eLng = coord(r, "endLng");
            Catalog.City start = Catalog.city(r.str("startCityCode"));
            if (start == null) {
                return Answer.append("1000", "当前城市暂未开通服务", null);
            }
            int serviceId = r.integer("serverId", 1);
            if (!Catalog.services(start).contains(serviceId)) {
                return Answer.append("1000", "当前城市暂未开通" + Catalog.serviceName(serviceId) + "服务", null);
            }
            boolean outCity = start != Catalog.city(r.str("endCityCode"));
            double km = Catalog.haversineKm(sLat, sLng, eLat, eLng);
            double surge = surge(st);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Catalog.CarType t : Catalog.CAR_TYPES) {
                Catalog.Quote q = Catalog.quote(t.group, km, outCity);
                list.add(obj("serviceId", serviceId, "carName", t.name, "carGroup", t.group, "curCityCode", start.adcode,
                        "startPrice", t.startPrice, "distance", q.distance,
                        "distance2Later", Catalog.round(Math.max(0, q.distance - Catalog.PACKAGE_KM)),
                        "duration", q.duration, "priceMinute", t.priceMinute, "priceMile", t.priceMile,
                        "longDistance", q.longDistance, "priceLongDistance", t.priceLongDistance, "extraCharge", 0,
                        "priceOutCity", q.outCityFee, "estimatePrice", Catalog.round(q.total * surge),
                        "priceFluctuate", String.valueOf(surge), "rechargeSentence", "", "givenMoney", 0,
                        "packageDistance", Catalog.PACKAGE_KM, "packageTime", Catalog.PACKAGE_MINUTES));
            }
            return Answer.ok("成功", list);
        });

        s.post("/JQiCar/order/createOrder", false, r -> {
            State.Passenger p = r.me();
            double sLat = coord(r, "startLat"), sLng = coord(r, "startLng"), eLat = coord(r, "endLat"), eLng = coord(r, "endLng");
            Catalog.City start = Catalog.city(r.str("startCityCode"));
            int serviceId = r.integer("serviceId", 1);
            if (start == null || !Catalog.services(start).contains(serviceId)) {
                throw new Fail("当前城市暂未开通该服务");
            }
            int running = 0;
            for (State.Order o : st.ordersOf(p.id)) {
                if (o.status == 99) {
                    return Answer.append("1001", "您有未支付的订单，请先完成支付", obj("id", o.id));
                }
                if (State.running(o.status)) {
                    running++;
                    if (serviceId == 1 && o.serviceId == 1) {
                        return Answer.append("1004", "您有进行中的订单，请完成后再下单", null);
                    }
                }
            }
            if (running >= 3) {
                return Answer.append("1004", "您的未完成订单过多，请完成后再下单", null);
            }
            long now = System.currentTimeMillis();
            long startTime = r.lng("orderStartTime", now);
            if (serviceId != 1 && startTime < now + 25 * 60 * 1000L) {
                throw new Fail("预约时间需晚于当前时间30分钟");
            }
            int group = r.integer("carGroup", 1);
            boolean outCity = start != Catalog.city(r.str("endCityCode"));
            double km = Catalog.haversineKm(sLat, sLng, eLat, eLng);
            Catalog.Quote q = Catalog.quote(group, km, outCity);
            double price = serviceId == 512 ? Math.ceil(Catalog.quote(group, km, false).total) : Catalog.round(q.total * surge(st));
            if (p.balance < price) {
                return Answer.append("1000", "余额不足，请充值后再下单", obj("differMoney", Catalog.round(price - p.balance),
                        "accountMoney", Catalog.round(p.balance), "givenMaxMoney", 0.0, "givenMaxMoneyName", "",
                        "coefficient", "0", "coefficientName", ""));
            }
            State.Order o = new State.Order();
            o.id = st.nextId();
            o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + st.digits(4);
            o.passengerId = p.id;
            o.serviceId = serviceId;
            o.carGroup = group;
            o.orderType = r.integer("orderType", 1);
            o.orderSource = r.integer("orderSource", 1);
            o.otherPassenger = r.integer("otherPassenger", 0);
            o.passengerMobile = o.otherPassenger == 1 ? r.str("passengerMobile", p.mobile) : p.mobile;
            o.passengerName = r.str("passengerName", p.name);
            o.acceptOther = r.integer("acceptOther", 0);
            o.startCityCode = r.str("startCityCode");
            o.endCityCode = r.str("endCityCode", o.startCityCode);
            o.passengerCityCode = r.str("passengerCityCode", "");
            o.startLat = sLat;
            o.startLng = sLng;
            o.endLat = eLat;
            o.endLng = eLng;
            o.startName = r.str("startName", "");
            o.startAddress = r.str("startAddress", o.startName);
            o.endName = r.str("endName", "");
            o.endAddress = r.str("endAddress", o.endName);
            o.flt = r.str("flt");
            o.airCodeSend = r.str("airCodeSend");
            o.airCodeReceive = r.str("airCodeReceive");
            o.orderStartTime = serviceId == 1 ? now : startTime;
            o.evaluationPrice = price;
            o.evaluationDistance = q.distance;
            o.status = 1;
            o.createdAt = now;
            o.statusAt = now;
            o.message = serviceId == 1 ? "正在为您安排附近的车辆,请稍等..." : "预约成功，司机接单后将通知您";
            st.orders.put(o.id, o);
            history(st, o);
            if (o.otherPassenger == 1 && !o.passengerMobile.equals(p.mobile)) {
                boolean known = false;
                for (Map<String, Object> rider : st.owned(st.riders, p.id)) {
                    known |= o.passengerMobile.equals(rider.get("mobile"));
                }
                if (!known) {
                    String id = st.nextId();
                    st.riders.put(id, obj("id", id, "passengerId", p.id, "mobile", o.passengerMobile, "isFlag", 0));
                }
            }
            return Answer.ok(serviceId == 1 ? "下单成功" : "预约成功", obj("orderId", o.id, "orderNo", o.orderNo));
        });

        s.post("/JQiCar/order/selectOrderShowById", false, r -> orderInfo(st, order(st, r, "id")));

        s.post("/JQiCar/driver/queryDriverPosition", false, r -> {
            State.Order o = order(st, r, "orderId");
            if (o.driverId == null) {
                throw new Fail("司机尚未接单");
            }
            if (o.status == 6 || o.status == 8) {
                o.polls++;
            }
            double[] pos = position(o);
            long consumed = o.status == 8 ? (System.currentTimeMillis() - o.serverStartTime) / 60000 : 0;
            return obj("lat", PlaceApi.coordinate(pos[0]), "lng", PlaceApi.coordinate(pos[1]),
                    "consumed", String.valueOf(consumed), "orderStatus", o.status);
        });

        s.post("/JQiCar/order/selectCurrentPassengerUnFinishOrder", false, r -> {
            int count = 0;
            State.Order latest = null;
            for (State.Order o : st.ordersOf(r.me().id)) {
                if (State.running(o.status) || o.status == 99) {
                    count++;
                    if (latest == null) {
                        latest = o;
                    }
                }
            }
            return obj("countNum", count, "orderId", latest == null ? null : latest.id,
                    // the lead time a booking must keep from now (the app offers its first slot after it)
                    "appointmentTime", 35 * 60 * 1000L);
        });

        s.post("/JQiCar/order/cancelOrder", false, r -> {
            State.Order o = order(st, r, "id");
            State.Passenger p = r.me();
            int asked = r.integer("orderStatus", o.status);
            if (!State.running(o.status)) {
                return Answer.append("1003", o.status == 3 || o.status == 110 ? "订单已取消" : "订单已结束，无法取消", null);
            }
            if (o.status == 8) {
                return Answer.append("1003", "行程已开始，无法取消订单", null);
            }
            if (o.status == 7) {
                if (asked != 7) {
                    return Answer.append("1002", "司机已到达，取消订单需支付" + Catalog.money(o.cancelPrice) + "元", null);
                }
                if (p.balance < o.cancelPrice) {
                    return Answer.append("1003", "余额不足，请充值后再取消", null);
                }
                p.balance = Catalog.round(p.balance - o.cancelPrice);
                end(st, o, 110);
                o.message = "您已支付取消费" + Catalog.money(o.cancelPrice) + "元";
                return Answer.ok("取消成功，已支付" + Catalog.money(o.cancelPrice) + "元", null);
            }
            end(st, o, 3);
            o.message = "订单已取消";
            return Answer.ok("取消成功", null);
        });

        s.post("/JQiCar/order/selectCancelReason", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < Catalog.CANCEL_REASONS.size(); i++) {
                list.add(obj("id", String.valueOf(i + 1), "cancelReason", Catalog.CANCEL_REASONS.get(i)));
            }
            return list;
        });

        s.post("/JQiCar/order/commitCancelReason", false, r -> {
            State.Order o = order(st, r, "orderId");
            if (o.status != 3 && o.status != 110) {
                throw new Fail("订单未取消");
            }
            String id = r.str("id", "");
            String reason = r.str("cancelReason", "");
            if (id.matches("\\d+") && Integer.parseInt(id) >= 1 && Integer.parseInt(id) <= Catalog.CANCEL_REASONS.size()
                    && reason.isEmpty()) {
                reason = Catalog.CANCEL_REASONS.get(Integer.parseInt(id) - 1);
            }
            if (reason.isEmpty()) {
                throw new Fail("请选择取消原因");
            }
            o.cancelReasonId = id;
            o.cancelReason = reason;
            return Answer.ok("提交成功", null);
        });

        s.post("/JQiCar/order/orderPriceDetailed", false, r -> {
            State.Order o = order(st, r, "id");
            Catalog.Quote q = fare(o);
            return obj("carName", q.type.name, "carGroup", o.carGroup, "startPrice", q.type.startPrice,
                    "priceMinute", q.minuteFee, "priceMile", q.mileFee, "priceOutCity", q.outCityFee,
                    "distance", q.distance, "duration", q.duration, "additionalFee", "0", "nightPrice", 0,
                    "realPrice", o.fare != null ? o.realPrice : q.total, "couponMoney", o.couponMoney,
                    "serviceId", o.serviceId, "startAddress", o.startAddress, "endAddress", o.endAddress,
                    "serverStartTime", o.serverStartTime == 0 ? null : o.serverStartTime,
                    "serverEndTime", o.serverEndTime == 0 ? null : o.serverEndTime,
                    "arrearsPrice", o.arrearsPrice, "longDistance", q.longDistance, "longDistancePrice", q.longDistanceFee,
                    "overDistance", Catalog.round(Math.max(0, q.distance - Catalog.PACKAGE_KM)),
                    "packageTime", Catalog.PACKAGE_MINUTES, "packageDistance", Catalog.PACKAGE_KM,
                    "overTime", Math.max(0, q.duration - Catalog.PACKAGE_MINUTES), "startPriceName", "起步价",
                    "orderStatus", o.status, "balance", Catalog.round(r.me().balance));
        });

        s.post("/JQiCar/passenger/passengerEvaluate", false, r -> {
            State.Order o = order(st, r, "orderId");
            if (o.status != 100) {
                throw new Fail(o.status == 99 ? "请先支付车费再评价" : "行程未结束，暂不能评价");
            }
            if (o.ratedStar != null) {
                throw new Fail("该订单已评价");
            }
            double star = r.dbl("ratedStar", 0);
            if (star < 1 || star > 5) {
                throw new Fail("请选择评分");
            }
            o.ratedStar = (float) star;
            o.ratedContent = r.str("ratedContent", "");
            State.Driver d = st.drivers.get(o.driverId);
            d.scoreSum += star;
            d.scoreCount++;
            return Answer.ok("评价成功", null);
        });

        s.post("/JQiCar/passenger/queryDriverMessage", false, r -> {
            State.Order o = order(st, r, "id");
            State.Driver d = o.driverId == null ? null : st.drivers.get(o.driverId);
            if (d == null) {
                throw new Fail("该订单没有司机");
            }
            return obj("name", d.name, "carNo", d.carNo, "carInfo", d.carColor + "·" + d.carInfo, "star", d.score());
        });

        s.post("/JQiCar/order/passangerUpdatePlaceEstimate", false, r -> destination(st, r, false));
        s.post("/JQiCar/order/passangerUpdatePlace20190327", false, r -> destination(st, r, true));

        s.post("/JQiCar/passenger/passengerTrip", false, r -> {
            boolean finished = r.integer("status", 0) == 1;
            int page = Math.max(0, r.integer("page", 0));
            int rows = Math.max(1, r.integer("pageRow", 10));
            List<Map<String, Object>> list = new ArrayList<>();
            int index = 0;
            for (State.Order o : st.ordersOf(r.me().id)) {
                boolean done = o.status == 3 || o.status == 100 || o.status == 110;
                if (done != finished) {
                    continue;
                }
                if (index++ < page * rows || list.size() >= rows) {
                    continue;
                }
                list.add(obj("orderId", o.id, "serviceName", serviceLabel(o.serviceId),
                        "serverStartTimeShow", State.minute(o.serverStartTime != 0 ? o.serverStartTime : o.orderStartTime),
                        "startName", o.startName, "endName", o.endName, "status", statusLabel(o.status)));
            }
            return list;
        });

        s.post("/JQiCar/passenger/passengerTripDetailed", false, r -> {
            State.Order o = order(st, r, "id");
            State.Driver d = o.driverId == null ? null : st.drivers.get(o.driverId);
            Catalog.Quote q = fare(o);
            boolean ended = o.fare != null;
            Map<String, Object> m = obj("id", o.id, "orderStatus", o.status, "serviceId", o.serviceId,
                    "carGroup", o.carGroup, "startCityCode", o.startCityCode, "driverId", o.driverId,
                    "name", d == null ? null : d.name, "mobile", d == null ? null : d.mobile,
                    "carNo", d == null ? null : d.carNo, "carInfo", d == null ? null : d.carColor + "·" + d.carInfo,
                    "startLat", String.valueOf(o.startLat), "startLng", String.valueOf(o.startLng),
                    "startName", o.startName, "startAddress", o.startAddress,
                    "endLat", String.valueOf(o.endLat), "endLng", String.valueOf(o.endLng),
                    "endName", o.endName, "endAddress", o.endAddress,
                    "orderStartTime", o.orderStartTime, "cancelPrice", Catalog.money(o.status == 110 ? o.cancelPrice : 0),
                    "additionalFee", "0");
            if (o.serverStartTime != 0) {
                m.put("serverStartTime", o.serverStartTime);
                m.put("realStartLat", String.valueOf(o.startLat));
                m.put("realStartLng", String.valueOf(o.startLng));
                m.put("realStartName", o.startName);
                m.put("realStartAddress", o.startAddress);
            }
            if (ended) {
                m.put("serverEndTime", o.serverEndTime);
                m.put("realEndLat", String.valueOf(o.endLat));
                m.put("realEndLng", String.valueOf(o.endLng));
                m.put("realEndName", o.endName);
                m.put("realEndAddress", o.endAddress);
                m.put("startPrice", q.type.startPrice);
                m.put("timePrice", q.minuteFee);
                m.put("distancePrice", q.mileFee);
                m.put("longDistance", q.longDistanceFee);
                m.put("priceOutCity", q.outCityFee);
                m.put("extraCharge", 0);
                m.put("totalPrice", o.realPrice);
                m.put("arrearsPrice", o.arrearsPrice);
                m.put("packageTime", Catalog.PACKAGE_MINUTES);
                m.put("packageDistance", Catalog.PACKAGE_KM);
                m.put("perDistancePrice", q.type.priceMile);
                m.put("perTimePrice", q.type.priceMinute);
            }
            return m;
        });

        s.post("/JQiCar/passenger/queryPassengerHistory", false, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(obj("id", r.me().id, "mobile", r.me().mobile, "isFlag", 1));
            List<Map<String, Object>> others = st.owned(st.riders, r.me().id);
            for (int i = others.size() - 1; i >= 0; i--) {
                list.add(AccountApi.rows(List.of(others.get(i)), "id", "mobile", "isFlag").get(0));
            }
            return list;
        });
        s.post("/JQiCar/passenger/delPassengerHistory", false, r -> {
            String id = r.need("id", "缺少乘车人");
            if (id.equals(r.me().id)) {
                throw new Fail("不能删除本人");
            }
            AccountApi.deleteOwned(st.riders, id, r.me().id, "乘车人不存在");
            return Answer.ok("删除成功", null);
        });
    }

    /** Dispatch stand-in: the order's next status, or a cancel (3 or 110); pushes the change. */
    static Map<String, Object> advance(StubServer s, String orderId, String cancel) {
        State st = s.state;
        State.Order o = st.orders.get(orderId);
        if (o == null) {
            throw new Fail("no order " + orderId);
        }
        if (!State.running(o.status)) {
            throw new Fail("order " + orderId + " has ended (status " + o.status + ")");
        }
        State.Driver d = o.driverId == null ? null : st.drivers.get(o.driverId);
        if (cancel != null && !cancel.isEmpty()) {
            int status = "3".equals(cancel) ? 3 : 110;
            end(st, o, status);
            o.message = status == 3 ? "订单已被平台取消" : "司机已取消订单";
            s.push(o, "订单已取消", o.message);
            return view(st, o);
        }
        switch (o.status) {
            case 1:
                for (State.Driver free : st.drivers.values()) {
                    if (free.busyOrderId == null) {
                        d = free;
                        break;
                    }
                }
                if (d == null) {
                    // all busy: one more driver of the list's kind signs in
                    d = st.addDriver(Catalog.DRIVERS.get(st.drivers.size() % Catalog.DRIVERS.size()));
                }
                d.busyOrderId = o.id;
                o.driverId = d.id;
                // the car starts about 1.5 km north-east of the pickup
                o.driverStartLat = o.startLat + 0.0095;
                o.driverStartLng = o.startLng + 0.012;
                status(o, 5, "司机" + d.name.charAt(0) + "师傅已接单，车牌" + d.carNo);
                s.push(o, "司机已接单", o.message);
                break;
            case 5:
                status(o, 6, d.name.charAt(0) + "师傅正在赶来，请耐心等待");
                s.push(o, "司机正在赶来", o.message);
                break;
            case 6:
                o.cancelPrice = Catalog.CANCEL_FEE;
                status(o, 7, "司机已到达上车地点，请尽快上车");
                s.push(o, "司机已到达", o.message);
                break;
            case 7:
                o.serverStartTime = System.currentTimeMillis();
                status(o, 8, "行程已开始，祝您旅途愉快");
                s.push(o, "行程开始", o.message);
                break;
            default:
                finish(st, o);
                s.push(o, "行程结束", o.message);
                break;
        }
        return view(st, o);
    }

    /** Ends the trip: the fare from the route, the best coupon, then the balance if it suffices. */
    private static void finish(State st, State.Order o) {
        State.Passenger p = st.passengers.get(o.passengerId);
        o.serverEndTime = System.currentTimeMillis();
        o.fare = fare(o);
        State.Coupon best = null;
        for (State.Coupon c : st.coupons.values()) {
            if (c.passengerId.equals(p.id) && c.status == 1 && c.endTime > o.serverEndTime && c.money < o.fare.total
                    && (best == null || c.money > best.money)) {
                best = c;
            }
        }
        if (best != null) {
            best.status = 2;
            best.orderId = o.id;
            o.couponMoney = best.money;
        }
        o.realPrice = Catalog.round(o.fare.total - o.couponMoney);
        if (p.balance >= o.realPrice) {
            p.balance = Catalog.round(p.balance - o.realPrice);
            end(st, o, 100);
            o.message = "行程已结束，已从余额支付" + Catalog.money(o.realPrice) + "元";
        } else {
            o.arrearsPrice = o.realPrice;
            end(st, o, 99);
            o.message = "行程已结束，请支付车费" + Catalog.money(o.realPrice) + "元";
        }
    }

    /** The fare of an order: the ended fare, else a quote of its route. */
    static Catalog.Quote fare(State.Order o) {
        if (o.fare != null) {
            return o.fare;
        }
        double km = Catalog.haversineKm(o.startLat, o.startLng, o.endLat, o.endLng);
        Catalog.Quote q = Catalog.quote(o.carGroup, km, Catalog.city(o.startCityCode) != Catalog.city(o.endCityCode));
        if (o.serviceId == 512) {
            q.total = o.evaluationPrice;
        }
        return q;
    }

    static void end(State st, State.Order o, int status) {
        o.status = status;
        o.statusAt = System.currentTimeMillis();
        o.polls = 0;
        State.Driver d = o.driverId == null ? null : st.drivers.get(o.driverId);
        if (d != null && o.id.equals(d.busyOrderId)) {
            d.busyOrderId = null;
            if (status == 99 || status == 100) {
                d.cityCode = o.endCityCode;
                d.lat = o.endLat;
                d.lng = o.endLng;
            }
        }
    }

    private static void status(State.Order o, int status, String message) {
        o.status = status;
        o.statusAt = System.currentTimeMillis();
        o.polls = 0;
        o.message = message;
    }

    /** Where the car is: toward the pickup while arriving, along start to end in the trip. */
    static double[] position(State.Order o) {
        double f = Math.min(1.0, o.polls / 10.0);
        switch (o.status) {
            case 5:
                return new double[]{o.driverStartLat, o.driverStartLng};
            case 6:
                return new double[]{o.driverStartLat + (o.startLat - o.driverStartLat) * f,
                        o.driverStartLng + (o.startLng - o.driverStartLng) * f};
            case 7:
                return new double[]{o.startLat, o.startLng};
            case 8:
                return new double[]{o.startLat + (o.endLat - o.startLat) * f, o.startLng + (o.endLng - o.startLng) * f};
            case 99:
            case 100:
                return new double[]{o.endLat, o.endLng};
            default:
                return new double[]{o.driverStartLat, o.driverStartLng};
        }
    }

    static Map<String, Object> orderInfo(State st, State.Order o) {
        State.Driver d = o.driverId == null ? null : st.drivers.get(o.driverId);
        long waited = Math.max(0, (System.currentTimeMillis() - o.createdAt) / 1000);
        Map<String, Object> m = obj("orderId", o.id, "orderStatus", o.status, "serviceId", o.serviceId,
                "uploadId", o.orderNo, "orderStartTime", o.orderStartTime, "message", o.message,
                "startLat", String.valueOf(o.startLat), "startLng", String.valueOf(o.startLng),
                "endLat", String.valueOf(o.endLat), "endLng", String.valueOf(o.endLng),
                "cancelPrice", o.cancelPrice, "hours", (int) (waited / 3600), "minute", (int) (waited / 60 % 60),
                "second", (int) (waited % 60), "serviceMobile", AccountApi.SERVICE_MOBILE,
                "isDriverReceived", d == null ? 0 : 1);
        if (d != null) {
            double[] pos = position(o);
            m.put("driverId", d.id);
            m.put("driverName", d.name);
            m.put("driverScore", d.score());
            m.put("mobile", d.mobile);
            m.put("carNo", d.carNo);
            m.put("carInfo", d.carInfo);
            m.put("carColor", d.carColor);
            m.put("lat", PlaceApi.coordinate(pos[0]));
            m.put("lng", PlaceApi.coordinate(pos[1]));
        }
        return m;
    }

    /** The control paths' view of an order. */
    static Map<String, Object> view(State st, State.Order o) {
        Map<String, Object> m = orderInfo(st, o);
        m.put("passengerId", o.passengerId);
        m.put("evaluationPrice", o.evaluationPrice);
        m.put("realPrice", o.realPrice);
        m.put("couponMoney", o.couponMoney);
        m.put("arrearsPrice", o.arrearsPrice);
        m.put("cancelReason", o.cancelReason);
        m.put("ratedStar", o.ratedStar);
        m.put("ratedContent", o.ratedContent);
        m.put("endName", o.endName);
        m.put("destinationChanges", o.destinationChanges);
        return m;
    }

    /** Checks and (when apply) makes a destination change of a running order. */
    private static Answer destination(State st, StubServer.Req r, boolean apply) {
        State.Order o = order(st, r, "id");
        if (o.status != 5 && o.status != 6 && o.status != 7 && o.status != 8) {
            return Answer.append("1200", "当前订单状态不能修改目的地", null);
        }
        double eLat = coord(r, "endLat"), eLng = coord(r, "endLng");
        if (Catalog.city(r.str("endCityCode")) == null) {
            return Answer.append("1100", "目的地城市暂未开通服务", null);
        }
        double km = Catalog.haversineKm(o.startLat, o.startLng, eLat, eLng);
        boolean outCity = Catalog.city(o.startCityCode) != Catalog.city(r.str("endCityCode"));
        double price = Catalog.quote(o.carGroup, km, outCity).total;
        State.Passenger p = r.me();
        if (p.balance < price) {
            return Answer.append("1000", "余额不足，请充值后再修改目的地", obj("differMoney", Catalog.round(price - p.balance),
                    "accountMoney", Catalog.round(p.balance), "coefficientName", "", "coefficient", "0",
                    "givenMaxMoney", 0.0, "givenMaxMoneyName", ""));
        }
        if (!apply) {
            return Answer.ok("成功", obj("estimateMoney", price));
        }
        o.destinationChanges.add(obj("from", o.endName, "to", r.str("endName", ""), "time", State.time(System.currentTimeMillis())));
        o.endLat = eLat;
        o.endLng = eLng;
        o.endCityCode = r.str("endCityCode");
        o.endName = r.str("endName", "");
        o.endAddress = r.str("endAddress", o.endName);
        o.evaluationPrice = price;
        o.evaluationDistance = Catalog.round(km);
        history(st, o);
        return Answer.ok("修改成功", null);
    }

    /** An order of the caller, by the id under key. */
    static State.Order order(State st, StubServer.Req r, String key) {
        State.Order o = st.orders.get(r.need(key, "缺少订单号"));
        if (o == null || !o.passengerId.equals(r.me().id)) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    private static double coord(StubServer.Req r, String key) {
        double v = r.dbl(key, Double.NaN);
        if (Double.isNaN(v)) {
            throw new Fail("请选择起点和终点");
        }
        return v;
    }

    /** 1.2 while no driver is free, else 1.0 */
    private static double surge(State st) {
        for (State.Driver d : st.drivers.values()) {
            if (d.busyOrderId == null) {
                return 1.0;
            }
        }
        return 1.2;
    }

    private static void history(State st, State.Order o) {
        st.addressHistory.add(obj("passengerId", o.passengerId, "address", o.startName, "addressDetail", o.startAddress,
                "cityCode", o.startCityCode, "lat", String.valueOf(o.startLat), "lng", String.valueOf(o.startLng)));
        st.addressHistory.add(obj("passengerId", o.passengerId, "address", o.endName, "addressDetail", o.endAddress,
                "cityCode", o.endCityCode, "lat", String.valueOf(o.endLat), "lng", String.valueOf(o.endLng)));
    }

    static String serviceLabel(int serviceId) {
        String name = Catalog.serviceName(serviceId);
        return serviceId == 1 || serviceId == 2 ? name + "用车" : name;
    }

    static String statusLabel(int status) {
        switch (status) {
            case 1:
                return "等待接单";
            case 3:
            case 110:
                return "已取消";
            case 5:
                return "司机已接单";
            case 6:
                return "司机接驾";
            case 7:
                return "司机到达";
            case 8:
                return "行程中";
            case 99:
                return "待支付";
            case 100:
                return "已完成";
            default:
                return String.format(Locale.ROOT, "%d", status);
        }
    }
}
