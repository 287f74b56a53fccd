package com.torlatec.jycar.messages;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.torlatec.jycar.mqtt.MQTTService;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The host's part for the app's services, which Robolectric leaves to its caller: a service the
 * app started is created and started here, and Paho's MqttService is handed to the bindService
 * call of MqttAndroidClient, as Android would do.
 */
final class AppServices {

    private final List<ServiceController<?>> running = new ArrayList<>();

    /**
     * Creates and starts the named services, each of which the app must have asked to start
     * (requests for others are left unanswered).
     */
    void start(Class<?>... wanted) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> requested = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            requested.add(intent);
        }
        for (Class<?> cls : wanted) {
            Intent asked = null;
            for (Intent i : requested) {
                if (cls.getName().equals(i.getComponent().getClassName())) {
                    asked = i;
                }
            }
            assertTrue("the app did not start " + cls.getSimpleName(), asked != null);
            if (cls == MQTTService.class) {
                bindPaho(app);
            }
            running.add(Robolectric.buildService(cls.asSubclass(Service.class), asked).create()
                    .startCommand(0, running.size() + 1));
        }
    }

    /** Paho's own service, bound by MqttAndroidClient when it connects. */
    private void bindPaho(Application app) {
        ServiceController<MqttService> paho = Robolectric.buildService(MqttService.class).create();
        running.add(paho);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                paho.get().onBind(new Intent(app, MqttService.class)));
    }

    /** Destroys the services created here, last first. */
    void stopAll() {
        Collections.reverse(running);
        for (ServiceController<?> service : running) {
            service.destroy();
        }
        running.clear();
    }
}
