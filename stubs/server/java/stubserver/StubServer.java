package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replacement server for the app's backend: the HTTP API (JQResponse answers computed from its
 * in-memory state), an MQTT broker for the pushes, the chat relay and the passenger-location
 * socket, all on 127.0.0.1. Started by tests ({@code StubServer.start(http, mqtt, im, location)}, {@code stop()}) or
 * as a program (see stubs/server/README.md).
 */
public final class StubServer {

    public static final int DEFAULT_HTTP_PORT = 8089;
    public static final int DEFAULT_MQTT_PORT = 1883;
    public static final int DEFAULT_IM_PORT = 7901;
    public static final int DEFAULT_LOCATION_PORT = 7902;
    static final String HOST = "127.0.0.1";

    /** A handler: returns an {@link Answer} or the data of a success answer. */
    interface Api {
        Object call(Req r) throws Exception;
    }

    /** A business failure: answered with code "0" and the message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** The app's JQResponse shape. */
    static final class Answer {
        String code = "1";
        String msg = "成功";
        Object data;
        String appendCode = "1";

        static Answer ok(String msg, Object data) {
            Answer a = new Answer();
            a.msg = msg;
            a.data = data;
            return a;
        }

        static Answer append(String appendCode, String msg, Object data) {
            Answer a = ok(msg, data);
            a.appendCode = appendCode;
            return a;
        }
    }

    /** One request: path, query, JSON (or form) body and the passenger of the token. */
    static final class Req {
        final HttpExchange exchange;
        final String path;
        final Map<String, String> query;
        final Map<String, Object> body;
        State.Passenger passenger;

        Req(HttpExchange exchange, String path, Map<String, String> query, Map<String, Object> body) {
            this.exchange = exchange;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        Object raw(String key) {
            Object v = body.get(key);
            return v != null ? v : query.get(key);
        }

        String str(String key) {
            Object v = raw(key);
            if (v == null) {
                return null;
            }
            if (v instanceof Double && ((Double) v) == Math.rint((Double) v) && !Double.isInfinite((Double) v)) {
                return String.valueOf(((Double) v).longValue());
            }
            return String.valueOf(v).trim();
        }

        String str(String key, String def) {
            String v = str(key);
            return v == null || v.isEmpty() ? def : v;
        }

        String need(String key, String msg) {
            String v = str(key);
            if (v == null || v.isEmpty()) {
                throw new Fail(msg);
            }
            return v;
        }

        double dbl(String key, double def) {
            String v = str(key);
            try {
                return v == null || v.isEmpty() ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long lng(String key, long def) {
            return (long) dbl(key, def);
        }

        int integer(String key, int def) {
            return (int) dbl(key, def);
        }

        @SuppressWarnings("unchecked")
        List<Object> list(String key) {
            Object v = raw(key);
            if (v instanceof List) {
                return (List<Object>) v;
            }
            if (v instanceof String && ((String) v).trim().startsWith("[")) {
                return GSON.fromJson((String) v, new TypeToken<List<Object>>() { }.getType());
            }
            return new java.util.ArrayList<>();
        }

        State.Passenger me() {
            return passenger;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final State state = new State();
    final int httpPort, mqttPort, imPort, locationPort;
    private final Map<String, Api> apis = new LinkedHashMap<>();
    private final Map<String, Boolean> open = new LinkedHashMap<>();
    private final Map<String, Api> controls = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    MqttBroker mqtt;
    ImRelay im;
    LocationSocket location;
    boolean quiet = Boolean.getBoolean("stub.quiet");

    private StubServer(int httpPort, int mqttPort, int imPort, int locationPort) {
        this.httpPort = httpPort;
        this.mqttPort = mqttPort;
        this.imPort = imPort;
        this.locationPort = locationPort;
        this.state.initialBalance = Double.parseDouble(System.getProperty("stub.initialBalance", "0"));
    }

    /** Starts everything; a port of 0 takes a free one. */
    public static StubServer start(int httpPort, int mqttPort, int imPort, int locationPort) throws IOException {
        StubServer s = new StubServer(free(httpPort), free(mqttPort), free(imPort), free(locationPort));
        s.run();
        return s;
    }

    private static int free(int port) throws IOException {
        if (port != 0) {
            return port;
        }
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName(HOST))) {
            return socket.getLocalPort();
        }
    }

    private void run() throws IOException {
        AccountApi.register(this);
        PlaceApi.register(this);
        OrderApi.register(this);
        WalletApi.register(this);
        Control.register(this);
        mqtt = new MqttBroker(this);
        im = new ImRelay(this);
        location = new LocationSocket(this);
        try {
            mqtt.start();
            im.start();
            location.start();
            executor = Executors.newFixedThreadPool(8);
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), httpPort), 50);
            http.setExecutor(executor);
            http.createContext("/", this::handle);
            http.start();
        } catch (IOException | RuntimeException e) {
            stop();
            throw e;
        }
        log("stub server on http://" + HOST + ":" + httpPort + "/ mqtt " + mqttPort + " im(udp) " + imPort
                + " location(tcp) " + locationPort);
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (executor != null) {
            executor.shutdownNow();
        }
        if (location != null) {
            location.stop();
        }
        if (im != null) {
            im.stop();
        }
        if (mqtt != null) {
            mqtt.stop();
        }
    }

    /** The value for the app's jycar.server setting. */
    public String url() {
        return "http://" + HOST + ":" + httpPort + "/";
    }

    /** The SMS code last issued for a mobile, or null. */
    public String smsCode(String mobile) {
        synchronized (state) {
            State.Sms sms = state.sms.get(mobile);
            return sms == null ? null : sms.code;
        }
    }

    /** Balance a passenger gets at first login (default 0, or -Dstub.initialBalance). */
    public void setInitialBalance(double balance) {
        synchronized (state) {
            state.initialBalance = balance;
        }
    }

    /** Runs one control path in-process, e.g. control("/stub/order/advance", "orderId", id); answers its JSON. */
    public String control(String path, String... keyValues) throws Exception {
        Map<String, String> q = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            q.put(keyValues[i], keyValues[i + 1]);
        }
        Api api = controls.get(path);
        if (api == null) {
            throw new IllegalArgumentException(path);
        }
        Object result;
        synchronized (state) {
            result = api.call(new Req(null, path, q, new LinkedHashMap<>()));
        }
        return GSON.toJson(result);
    }

    void post(String path, boolean isOpen, Api api) {
        apis.put(path, api);
        open.put(path, isOpen);
    }

    void control(String path, Api api) {
        controls.put(path, api);
    }

    void log(String line) {
        if (!quiet) {
            System.out.println("[stub] " + line);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        try {
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            byte[] bytes = readAll(ex.getRequestBody());
            Map<String, Object> body = body(bytes, ex.getRequestHeaders().getFirst("Content-Type"));
            Req r = new Req(ex, path, query, body);
            Api api = apis.get(path);
            if (api != null) {
                answerApi(ex, r, api);
            } else if (controls.containsKey(path)) {
                Object result;
                synchronized (state) {
                    result = controls.get(path).call(r);
                }
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            } else if (!Pages.serve(this, r)) {
                log(ex.getRequestMethod() + " " + path + " -> 404");
                send(ex, 404, "application/json;charset=UTF-8", "{\"code\":\"404\",\"msg\":\"no such path\"}".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Fail f) {
            send(ex, 400, "application/json;charset=UTF-8", GSON.toJson(Map.of("error", f.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answerApi(HttpExchange ex, Req r, Api api) throws Exception {
        String token = ex.getRequestHeaders().getFirst("token");
        Answer answer;
        synchronized (state) {
            State.Token t = token == null ? null : state.tokens.get(token);
            if (t != null) {
                r.passenger = state.passengers.get(t.passengerId);
            }
            if (!open.get(r.path) && r.passenger == null) {
                log(ex.getRequestMethod() + " " + r.path + " -> 401");
                send(ex, 401, "application/json;charset=UTF-8",
                        "{\"code\":\"401\",\"msg\":\"登录已失效，请重新登录\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                Object result = api.call(r);
                answer = result instanceof Answer ? (Answer) result : Answer.ok("成功", result);
            } catch (Fail f) {
                answer = new Answer();
                answer.code = "0";
                answer.msg = f.getMessage();
                answer.appendCode = "0";
            }
        }
        String json = GSON.toJson(answer);
        log(ex.getRequestMethod() + " " + r.path + " " + GSON.toJson(r.body) + " -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
        send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, Object> body(byte[] bytes, String contentType) {
        Map<String, Object> body = new LinkedHashMap<>();
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return body;
        }
        if (text.startsWith("{")) {
            Map<String, Object> json = GSON.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            if (json != null) {
                body.putAll(json);
            }
        } else if (contentType == null || contentType.contains("form") || text.contains("=")) {
            body.putAll(form(text));
        }
        return body;
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A JSON object built from key/value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Pushes an order change to every device the passenger logged in from. */
    void push(State.Order o, String title, String msg) {
        push(o.passengerId, title, msg, o.id, o.status);
    }

    void push(String passengerId, String title, String msg, String orderId, int status) {
        State.Passenger p = state.passengers.get(passengerId);
        if (p == null) {
            return;
        }
        state.message(passengerId, title, msg);
        Map<String, Object> payload = obj("code", 0, "msg", title,
                "data", obj("title", title, "msg", msg, "orderInfo", obj("id", orderId, "orderStatus", status)));
        String json = GSON.toJson(payload);
        for (String deviceId : p.deviceIds) {
            mqtt.publish(passengerId + deviceId + "/order", json);
        }
    }

    /** Runs the server until the process is stopped. Args: [httpPort [mqttPort imPort locationPort]]. */
    public static void main(String[] args) throws Exception {
        int http = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", DEFAULT_HTTP_PORT);
        int mqtt = args.length > 3 ? Integer.parseInt(args[1]) : Integer.getInteger("stub.mqttPort", DEFAULT_MQTT_PORT);
        int im = args.length > 3 ? Integer.parseInt(args[2]) : Integer.getInteger("stub.imPort", DEFAULT_IM_PORT);
        int loc = args.length > 3 ? Integer.parseInt(args[3]) : Integer.getInteger("stub.locationPort", DEFAULT_LOCATION_PORT);
        final StubServer s = start(http, mqtt, im, loc);
        final CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            s.stop();
            done.countDown();
        }));
        System.out.println("[stub] ready: -Djycar.server=" + s.url() + "  (SMS codes: GET " + s.url() + "stub/sms?mobile=...)");
        done.await();
    }
}
