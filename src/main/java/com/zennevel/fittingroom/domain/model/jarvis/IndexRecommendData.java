/*
 * Home recommendation entry. data_type is compared against four known kinds (collocation, article,
 * shop and hot word), and the raw JSON data is held until a caller parses it into the matching
 * class.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IndexRecommendData {
    public static final String COLLOCATION = "collocation";
    public static final String ARTICLE = "article";
    public static final String SHOP = "shop";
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
     * Passes the JSON tree through text and a new Gson; with the wrong class, only fields whose
     * names match get filled and the rest keep their defaults.
     */
    public <T> T convertData(Class<T> classOfT) {
        Gson gson = new Gson();
        return gson.fromJson(data.toString(), classOfT);
    }

}
