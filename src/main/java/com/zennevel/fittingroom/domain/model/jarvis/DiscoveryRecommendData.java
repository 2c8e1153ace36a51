/*
 * Recommendation entry whose data_type names the kind of item and whose raw JSON data is parsed
 * later, on demand, into whatever class the caller picks.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DiscoveryRecommendData {
    public static final String COLLOCATION = "collocation";
    public static final String HOT_WORD = "hot_word";

    @Retention(RetentionPolicy.SOURCE)
    @interface DataType {
    }


    public String data_type;
    JsonElement data;

    @Override
    public String toString() {
        return data.toString();
    }

    /**
     * Turns the held JSON tree back into text and parses it with a new Gson into classOfT, so the
     * caller must pick the class that matches data_type.
     */
    public <T> T convertData(Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(data.toString(), classOfT);
    }

}
