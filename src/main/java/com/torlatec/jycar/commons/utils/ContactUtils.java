/*
 * Both methods take the Uri from the picker's result Intent, query the contacts provider for one
 * column, and close each cursor before returning. The name comes straight from the picked contact
 * row. The number needs a second query that finds phone rows by the contact's _ID. A missing Uri,
 * an empty cursor or a null column value each end in an empty string rather than null.
 */
package com.torlatec.jycar.commons.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Reads the contact picked with ACTION_PICK on ContactsContract.Contacts.CONTENT_URI.
 */
public class ContactUtils {

    /**
     * The display name of the picked contact, or "" when it cannot be read.
     */
    public static String getContactName(Activity activity, Intent data) {
        String name = "";
        // data must not be null; only its Uri is checked.
        Uri uri = data.getData();
        if (uri == null) {
            return name;
        }
        Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String value = cursor.getString(0);
                name = value == null ? "" : value;
            }
            cursor.close();
        }
        return name;
    }

    /**
     * The first phone number of the picked contact, or "" when it has none; never null.
     */
    public static String getContactMobile(Activity activity, Intent data) {
        String mobile = "";
        Uri uri = data.getData();
        if (uri == null) {
            return mobile;
        }
        String contactId = null;
        Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{ContactsContract.Contacts._ID}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                contactId = cursor.getString(0);
            }
            cursor.close();
        }
        // Without an _ID there is no contact to match phone rows against, so the second query is
        // skipped.
        if (contactId == null) {
            return mobile;
        }
        Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (phones != null) {
            // Only the first row is read; the query gives no sort order, so with several numbers
            // the one returned is not fixed.
            if (phones.moveToFirst()) {
                String value = phones.getString(0);
                mobile = value == null ? "" : value;
            }
            phones.close();
        }
        return mobile;
    }
}
