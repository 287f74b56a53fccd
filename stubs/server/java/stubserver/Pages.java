package stubserver;

import static stubserver.StubServer.obj;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Replacement server: the web pages and files the app links to through the passenger's webUrlHtml
 * and the update check - the referral page (which registers invitees), the shared-trip page and
 * app downloads.
 */
final class Pages {

    private Pages() {
    }

    static boolean serve(StubServer s, StubServer.Req r) throws IOException {
        State st = s.state;
        String path = r.path;
        String html = null;
        synchronized (st) {
            if (path.equals("/share/register.html")) {
                html = register(st, r);
            } else if (path.equals("/share/trip.html")) {
                State.Order o = st.orders.get(r.str("orderId", ""));
                if (o == null) {
                    html = page("行程分享", "<p>行程不存在</p>");
                } else {
                    Map<String, Object> v = OrderApi.orderInfo(st, o);
                    html = page("行程分享", "<p>" + esc(o.startName) + " → " + esc(o.endName) + "</p><p>状态："
                            + OrderApi.statusLabel(o.status) + "</p>" + (v.get("carNo") == null ? ""
                            : "<p>车辆：" + esc(v.get("carColor") + " " + v.get("carInfo") + " " + v.get("carNo"))
                            + "</p><p>位置：" + v.get("lat") + "," + v.get("lng") + "</p>"));
                }
            } else if (path.matches("/(app|files)/[^/]+\\.apk")) {
                String file = path.substring(path.lastIndexOf('/') + 1);
                for (Map.Entry<String, Map<String, Object>> e : st.releases.entrySet()) {
                    if (file.equals(e.getValue().get("fileName"))) {
                        // The body served here is only a short UTF-8 text line naming the release
                        // key and its versionName, sent under the APK content type; it is not an
                        // installable Android package, unlike a real app download, which delivers
                        // the app itself.
                        byte[] bytes = ("stand-in package " + e.getKey() + " " + e.getValue().get("versionName"))
                                .getBytes(StandardCharsets.UTF_8);
                        StubServer.send(r.exchange, 200, "application/vnd.android.package-archive", bytes);
                        return true;
                    }
                }
                return false;
            }
        }
        if (html == null) {
            return false;
        }
        StubServer.send(r.exchange, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /** The referral page: a form for the friend's mobile; submitting it records the invitee. */
    private static String register(State st, StubServer.Req r) {
        String parent = r.str("parentUserId", "");
        if (!st.passengers.containsKey(parent)) {
            return page("邀请注册", "<p>邀请链接无效</p>");
        }
        String mobile = r.str("mobile");
        String note = "";
        if (mobile != null) {
            if (!mobile.matches("1\\d{10}")) {
                note = "<p>请输入正确的手机号</p>";
            } else if (st.passengersByMobile.containsKey(mobile) || invited(st, mobile)) {
                note = "<p>该手机号已注册或已被邀请</p>";
            } else {
                st.invitees.add(obj("parentUserId", parent, "mobile", mobile, "createTime", State.time(System.currentTimeMillis())));
                note = "<p>注册成功，下载App并用该手机号登录即可激活</p>";
            }
        }
        return page("邀请注册", note + "<form method=\"get\"><input type=\"hidden\" name=\"parentUserType\" value=\"1\">"
                + "<input type=\"hidden\" name=\"parentUserId\" value=\"" + esc(parent) + "\">"
                + "<input name=\"mobile\" placeholder=\"手机号\"><button type=\"submit\">注册</button></form>");
    }

    private static boolean invited(State st, String mobile) {
        for (Map<String, Object> i : st.invitees) {
            if (mobile.equals(i.get("mobile"))) {
                return true;
            }
        }
        return false;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + body + "</body></html>";
    }

    private static String esc(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
