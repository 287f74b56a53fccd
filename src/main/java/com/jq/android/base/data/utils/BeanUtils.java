/*
 * Copies an object's data into a new instance of another class by round-tripping it through
 * JsonSerializer, so only what survives JSON serialization and deserialization carries over.
 */
package com.jq.android.base.data.utils;

import com.jq.android.base.data.cache.serializer.JsonSerializer;

public class BeanUtils {

    /**
     * 通过JSON先序列化再反序列化的方式，把src的属性拷贝到一个新的clz对象中，失败时返回null
     */

    public static <T> T copyProperties(Object src, Class<T> clz)
            throws IllegalArgumentException {
        // A null source is rejected with an exception before any serialization, unlike serializer
        // failures, which fall through to the catch below.
        if (null == src) {
            throw new IllegalArgumentException("Cannot copyProperties a null value");
        }
        try {
            JsonSerializer serializer = new JsonSerializer();
            return serializer.deserialize(serializer.serialize(src), clz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



}
