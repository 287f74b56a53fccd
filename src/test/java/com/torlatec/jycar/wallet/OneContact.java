package com.torlatec.jycar.wallet;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/**
 * The phone's address book, as the contact picker leaves it to the app: one contact with one
 * number, answered on the contacts authority (Robolectric has no contacts provider).
 */
public class OneContact extends ContentProvider {

    static final String ID = "7";
    private static String sNumber;

    /** Puts a contact with this number in the address book; answers the Uri the picker returns. */
    static Uri install(String number) {
        sNumber = number;
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(OneContact.class).create(info);
        return Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, ID);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
            if (selectionArgs != null && ID.equals(selectionArgs[0])) {
                cursor.addRow(new Object[]{sNumber});
            }
        } else if (ID.equals(uri.getLastPathSegment())) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = ContactsContract.Contacts._ID.equals(projection[i]) ? ID : "TA";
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
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
