/*
 * Converts objects to and from JSON with one Gson instance per serializer.
 */
package com.jq.android.base.data.cache.serializer;

import com.google.gson.Gson;

/**
 * Turns objects into JSON and back.
 */
public class JsonSerializer {

    private final Gson gson = new Gson();

    public String serialize(Object object) {
        return gson.toJson(object);
    }

    public <T> T deserialize(String string, Class<T> clazz) {
        return gson.fromJson(string, clazz);
    }
}
