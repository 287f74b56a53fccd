package com.torlatec.jycar.ride;


import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;


import org.robolectric.Robolectric;

/**
 * The host's part for these jobs that Robolectric leaves to its caller: the service MainActivity
 * starts for pushes (MQTT), and the contacts picker.
 */
final class RideHost {

    private RideHost() {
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
