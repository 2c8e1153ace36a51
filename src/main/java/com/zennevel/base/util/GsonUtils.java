/*
 * Hands out Gson instances built from one shared builder. That builder writes null fields to the
 * output and formats dates with a fixed ISO-style pattern that includes milliseconds and the zone
 * offset.
 */
package com.zennevel.base.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {

    public static GsonBuilder builder = new GsonBuilder();

    static {
        builder.serializeNulls();
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    /**
     * Builds a new Gson on every call, so any change made to the public builder applies to later
     * calls.
     */
    public static Gson getGson() {
        return builder.create();
    }

    public static String toJson2(Object obj) {
        return getGson().toJson(obj);
    }
}
