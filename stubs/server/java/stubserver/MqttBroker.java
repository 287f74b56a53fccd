package stubserver;

import static stubserver.StubServer.obj;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Replacement server: the MQTT broker the app's MQTTService connects to (moquette, in-process).
 * Accepts the user/password carried by a login token, or no user at all.
 */
final class MqttBroker {

    private final StubServer s;
    private Server server;
    /** what was published, for the control path /stub/pushes */
    final List<Map<String, Object>> published = Collections.synchronizedList(new ArrayList<>());
    /** client id -> subscribed topic filters */
    final List<Map<String, Object>> subscriptions = Collections.synchronizedList(new ArrayList<>());

    MqttBroker(StubServer s) {
        this.s = s;
    }

    void start() throws IOException {
        Properties p = new Properties();
        p.setProperty("host", StubServer.HOST);
        p.setProperty("port", String.valueOf(s.mqttPort));
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.mqtt.message_size", "65536");
        IAuthenticator auth = (clientId, user, password) -> {
            synchronized (s.state) {
                for (State.Token t : s.state.tokens.values()) {
                    if (t.mqttUser.equals(user) && password != null
                            && t.mqttPassword.equals(new String(password, StandardCharsets.UTF_8))) {
                        return true;
                    }
                }
            }
            s.log("mqtt refused " + clientId + " user " + user);
            return false;
        };
        server = new Server();
        server.startServer(new MemoryConfig(p), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "stubserver";
            }

            @Override
            public void onConnect(InterceptConnectMessage msg) {
                s.log("mqtt connect " + msg.getClientID() + " user " + msg.getUsername());
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage msg) {
                subscriptions.add(obj("clientId", msg.getClientID(), "topic", msg.getTopicFilter()));
                s.log("mqtt subscribe " + msg.getClientID() + " " + msg.getTopicFilter());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                s.log("mqtt error " + error);
            }
        }), null, auth, new PermitAllAuthorizatorPolicy());
    }

    void publish(String topic, String json) {
        MqttPublishMessage msg = MqttMessageBuilders.publish()
                .topicName(topic)
                .retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(json.getBytes(StandardCharsets.UTF_8)))
                .build();
        server.internalPublish(msg, "stubserver");
        published.add(obj("topic", topic, "payload", json, "time", State.time(System.currentTimeMillis())));
        s.log("mqtt publish " + topic + " " + json);
    }

    void stop() {
        if (server != null) {
            server.stopServer();
        }
    }
}
