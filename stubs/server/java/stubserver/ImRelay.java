package stubserver;

import static stubserver.StubServer.obj;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Replacement server: the chat relay for the IM stand-in (protocol in stubs/IM-PROTOCOL.md).
 * UDP, one JSON object per datagram. Keeps what passengers send (acking for peers that are not
 * online) and lets the driver side answer through {@link #send}.
 */
final class ImRelay {

    private final StubServer s;
    private DatagramSocket socket;
    private Thread thread;
    private ScheduledExecutorService retries;
    /** user id -> address it last logged in from */
    private final Map<String, SocketAddress> online = new LinkedHashMap<>();
    /** every chat message seen: from clients and from the driver side */
    private final List<Map<String, Object>> messages = new ArrayList<>();

    ImRelay(StubServer s) {
        this.s = s;
    }

    void start() throws IOException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(StubServer.HOST), s.imPort));
        retries = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-im-retry");
            t.setDaemon(true);
            return t;
        });
        thread = new Thread(this::loop, "stub-im");
        thread.setDaemon(true);
        thread.start();
    }

    void stop() {
        if (socket != null) {
            socket.close();
        }
        if (retries != null) {
            retries.shutdownNow();
        }
    }

    private void loop() {
        byte[] buf = new byte[65536];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(packet);
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                handle(JsonParser.parseString(text).getAsJsonObject(), packet.getSocketAddress());
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    s.log("im " + e);
                }
            } catch (RuntimeException e) {
                s.log("im bad datagram " + e);
            }
        }
    }

    private void handle(JsonObject m, SocketAddress from) {
        String type = text(m, "type");
        synchronized (this) {
            switch (type == null ? "" : type) {
                case "login": {
                    String user = text(m, "from");
                    if (user == null || user.isEmpty()) {
                        transmit(obj("type", "error", "code", 401, "content", "no user"), from);
                        return;
                    }
                    online.put(user, from);
                    s.log("im login " + user + " " + from);
                    transmit(obj("type", "login", "to", user, "code", 0), from);
                    for (Map<String, Object> msg : messages) {
                        if (user.equals(msg.get("to")) && !Boolean.TRUE.equals(msg.get("acked")) && Boolean.TRUE.equals(msg.get("server"))) {
                            deliver(msg, 0);
                        }
                    }
                    return;
                }
                case "data": {
                    String fp = text(m, "fp");
                    String sender = text(m, "from");
                    String to = text(m, "to");
                    Map<String, Object> msg = find(fp);
                    if (msg == null) {
                        msg = obj("fp", fp, "from", sender, "to", to, "content", text(m, "content"),
                                "typeu", m.has("typeu") ? m.get("typeu").getAsInt() : 0,
                                "time", State.time(System.currentTimeMillis()), "server", false, "acked", false);
                        messages.add(msg);
                        s.log("im data " + sender + " -> " + to + ": " + msg.get("content"));
                    }
                    SocketAddress peer = online.get(to);
                    if (peer != null && !peer.equals(from)) {
                        transmit(wire(msg), peer);
                    } else {
                        // the driver side is this server: it keeps the message and acks it
                        msg.put("acked", true);
                        transmit(obj("type", "ack", "from", to, "to", sender, "fp", fp), from);
                    }
                    return;
                }
                case "ack": {
                    Map<String, Object> msg = find(text(m, "fp"));
                    if (msg != null) {
                        msg.put("acked", true);
                    }
                    SocketAddress peer = online.get(text(m, "to"));
                    if (peer != null && !peer.equals(from)) {
                        transmit(obj("type", "ack", "from", text(m, "from"), "to", text(m, "to"), "fp", text(m, "fp")), peer);
                    }
                    return;
                }
                default:
                    transmit(obj("type", "error", "code", 400, "content", "unknown type " + type), from);
            }
        }
    }

    /** Sends a chat message from the driver side (from) to a user; kept until the user acks it. */
    synchronized Map<String, Object> send(String from, String to, String content) {
        Map<String, Object> msg = obj("fp", UUID.randomUUID().toString(), "from", from, "to", to, "content", content,
                "typeu", 0, "time", State.time(System.currentTimeMillis()), "server", true, "acked", false);
        messages.add(msg);
        deliver(msg, 0);
        return obj("fp", msg.get("fp"), "from", from, "to", to, "online", online.containsKey(to));
    }

    /** What clients sent (optionally only from one user). */
    synchronized List<Map<String, Object>> received(String from) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> msg : messages) {
            if (!Boolean.TRUE.equals(msg.get("server")) && (from == null || from.equals(msg.get("from")))) {
                list.add(obj("fp", msg.get("fp"), "from", msg.get("from"), "to", msg.get("to"),
                        "content", msg.get("content"), "time", msg.get("time")));
            }
        }
        return list;
    }

    /** Sends a driver-side message while its user is online and has not acked it; twice more 3 s apart. */
    private void deliver(Map<String, Object> msg, int attempt) {
        SocketAddress peer = online.get((String) msg.get("to"));
        if (peer == null || Boolean.TRUE.equals(msg.get("acked"))) {
            return;
        }
        transmit(wire(msg), peer);
        if (attempt < 2) {
            retries.schedule(() -> {
                synchronized (ImRelay.this) {
                    deliver(msg, attempt + 1);
                }
            }, 3, TimeUnit.SECONDS);
        }
    }

    private static Map<String, Object> wire(Map<String, Object> msg) {
        return obj("type", "data", "from", msg.get("from"), "to", msg.get("to"), "fp", msg.get("fp"),
                "content", msg.get("content"), "typeu", msg.get("typeu"));
    }

    private Map<String, Object> find(String fp) {
        for (Map<String, Object> msg : messages) {
            if (fp != null && fp.equals(msg.get("fp"))) {
                return msg;
            }
        }
        return null;
    }

    private void transmit(Map<String, Object> json, SocketAddress to) {
        byte[] bytes = StubServer.GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        try {
            socket.send(new DatagramPacket(bytes, bytes.length, to));
        } catch (IOException e) {
            s.log("im send " + e);
        }
    }

    private static String text(JsonObject m, String key) {
        return m.has(key) && !m.get(key).isJsonNull() ? m.get(key).getAsString() : null;
    }
}
