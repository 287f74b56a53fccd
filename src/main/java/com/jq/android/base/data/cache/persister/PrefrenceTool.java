/*
 * Wraps one private preferences file per name. saveValue picks the typed setter from the value's
 * runtime class, and getValue returns whatever type was stored. The JSON form written for other
 * objects is read back through getObjectValue with the class to rebuild.
 */
package com.jq.android.base.data.cache.persister;

import android.content.Context;
import android.content.SharedPreferences;

import com.jq.android.base.data.cache.serializer.JsonSerializer;

/**
 * Values kept in a SharedPreferences file: numbers, strings and booleans as they are, any other
 * object as JSON.
 */
public class PrefrenceTool {

    public static void saveValue(String file, String key, Object value, Context context) {
        SharedPreferences.Editor editor = preferences(file, context).edit();
        // Double, Short, collections and beans all fall through to JSON: saving a Double 1.5
        // stores the string "1.5".
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Such values are stored as strings, so getValue returns a String for them.
            editor.putString(key, new JsonSerializer().serialize(value));
        }
        editor.apply();
    }

    /**
     * The value as saved, or 0 when the key was never saved.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(String file, String key, Context context) {
        Object value = preferences(file, context).getAll().get(key);
        // The cast happens only when the caller assigns the result, so callers must ask for the
        // type that was saved; a missing key gives Integer 0.
        return (T) (value == null ? Integer.valueOf(0) : value);
    }

    public static String getStringValue(String file, String key, Context context) {
        // Null when the key is missing; a non-string stored under the key makes getString throw
        // ClassCastException.
        return preferences(file, context).getString(key, null);
    }

    /**
     * The object saved as JSON under the key, or null.
     */
    public static <T> T getObjectValue(String file, String key, Class<T> clazz, Context context) {
        String json = preferences(file, context).getString(key, null);
        // Gson builds the object from the stored string, so the class must match what saveValue
        // serialized.
        return json == null ? null : new JsonSerializer().deserialize(json, clazz);
    }

    public static void removeValue(String file, String key, Context context) {
        preferences(file, context).edit().remove(key).apply();
    }

    private static SharedPreferences preferences(String file, Context context) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }
}
