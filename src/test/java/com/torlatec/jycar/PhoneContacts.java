package com.torlatec.jycar;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The phone's contacts behind the system's contacts picker, which the host answers: the picker's
 * result is the picked contact's uri, and this provider serves its name and number.
 */
public final class PhoneContacts {

    private PhoneContacts() {
    }

    /** id -> {name, number} */
    public static final Map<String, String[]> CONTACTS = new LinkedHashMap<>();

    public static void install() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    /** The picker's answer: the picked contact's uri. */
    public static Intent picked(String id) {
        return new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id));
    }

    /** Contacts (one row per contact: id and name) and their phones (by contact id). */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                String[] contact = CONTACTS.get(args[0]);
                if (contact != null) {
                    cursor.addRow(new Object[]{contact[1]});
                }
                return cursor;
            }
            String id = uri.getLastPathSegment();
            String[] contact = CONTACTS.get(id);
            if (contact != null) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = ContactsContract.Contacts._ID.equals(projection[i]) ? id : contact[0];
                }
                cursor.addRow(row);
            }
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
