package com.torlatec.jycar.ride;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.torlatec.jycar.mqtt.MQTTService;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The host's part for these jobs that Robolectric leaves to its caller: the service MainActivity
 * starts for pushes (MQTT), and the contacts picker.
 */
final class RideHost {

    private static ServiceController<MqttService> paho;
    private static ServiceController<MQTTService> mqtt;

    private RideHost() {
    }

    /**
     * Runs the MQTTService the app started (as Android would), with paho's MqttService bound to it,
     * so the server's pushes reach the app over MQTT.
     */
    static void runMqttService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null
                && !MQTTService.class.getName().equals(started.getComponent().getClassName())) {
            // other services (the location socket) are not needed here
        }
        if (started == null) {
            throw new AssertionError("MainActivity did not start MQTTService");
        }
        Intent bind = new Intent(app, MqttService.class);
        paho = Robolectric.buildService(MqttService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), paho.get().onBind(bind));
        mqtt = Robolectric.buildService(MQTTService.class, started).create().startCommand(0, 1);
    }

    /** Stops what runMqttService started, if anything. */
    static void stopMqttService() {
        if (mqtt != null) {
            mqtt.destroy();
            paho.destroy();
            mqtt = null;
            paho = null;
        }
    }

    /** Answers the contacts picker with one contact, as the system's picker would. */
    static Intent pickContact(String name, String mobile) {
        Contacts.name = name;
        Contacts.mobile = mobile;
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        return new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"));
    }

    /** The phone's contacts: one person with one number. */
    public static class Contacts extends ContentProvider {
        static String name;
        static String mobile;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case ContactsContract.Contacts._ID:
                        row[i] = "7";
                        break;
                    case ContactsContract.Contacts.DISPLAY_NAME:
                        row[i] = name;
                        break;
                    case ContactsContract.CommonDataKinds.Phone.NUMBER:
                        row[i] = mobile;
                        break;
                    default:
                        break;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
