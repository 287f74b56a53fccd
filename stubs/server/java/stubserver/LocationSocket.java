package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Replacement server: the passenger-location socket the app's NettyService writes to. TCP; each
 * message is a JSON object (RequestMsg), newline-delimited (any whitespace between objects is
 * fine) or, if a connection starts with a non-JSON byte, each prefixed by a 4-byte big-endian
 * length. Nothing is written back. The last position per passenger is kept.
 */
final class LocationSocket {

    private final StubServer s;
    private ServerSocket server;

    LocationSocket(StubServer s) {
        this.s = s;
    }

    void start() throws IOException {
        server = new ServerSocket(s.locationPort, 50, InetAddress.getByName(StubServer.HOST));
        Thread t = new Thread(this::accept, "stub-location");
        t.setDaemon(true);
        t.start();
    }

    void stop() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> read(socket), "stub-location-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!server.isClosed()) {
                    s.log("location " + e);
                }
            }
        }
    }

    private void read(Socket socket) {
        try (Socket sock = socket; BufferedInputStream in = new BufferedInputStream(sock.getInputStream())) {
            in.mark(1);
            int first = in.read();
            if (first < 0) {
                return;
            }
            in.reset();
            if (first == '{' || first == '[' || Character.isWhitespace(first)) {
                JsonReader reader = new JsonReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                reader.setLenient(true);
                while (reader.peek() != JsonToken.END_DOCUMENT) {
                    store(JsonParser.parseReader(reader));
                }
            } else {
                DataInputStream data = new DataInputStream(in);
                while (true) {
                    int length = data.readInt();
                    byte[] bytes = new byte[length];
                    data.readFully(bytes);
                    store(JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)));
                }
            }
        } catch (IOException | RuntimeException e) {
            s.log("location connection closed: " + e.getClass().getSimpleName());
        }
    }

    private void store(JsonElement e) {
        if (!e.isJsonObject()) {
            return;
        }
        JsonObject msg = e.getAsJsonObject();
        JsonObject body = msg.has("requestBody") && msg.get("requestBody").isJsonObject()
                ? msg.getAsJsonObject("requestBody") : msg;
        String passengerId = text(body, "passengerId") != null ? text(body, "passengerId") : text(body, "id");
        s.log("location " + msg);
        if (passengerId == null) {
            return;
        }
        Map<String, Object> m = StubServer.obj("passengerId", passengerId, "msgType", text(msg, "msgType"),
                "typeName", text(body, "typeName"), "mobile", text(body, "mobile"), "position", text(body, "position"),
                "city_code", text(body, "city_code"), "speed", text(body, "speed"), "direction", text(body, "direction"),
                "altitude", text(body, "altitude"), "time", State.time(System.currentTimeMillis()));
        if (body.has("location") && body.get("location").isJsonObject()
                && body.getAsJsonObject("location").has("coordinates")) {
            com.google.gson.JsonArray c = body.getAsJsonObject("location").getAsJsonArray("coordinates");
            if (c.size() >= 2) {
                m.put("lng", c.get(0).getAsDouble());
                m.put("lat", c.get(1).getAsDouble());
            }
        }
        synchronized (s.state) {
            s.state.locations.put(passengerId, m);
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }
}
