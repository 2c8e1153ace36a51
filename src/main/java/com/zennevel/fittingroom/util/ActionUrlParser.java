/*
 * Parses a JSON object of string values and returns its "action" and "url" entries, each as an
 * empty string when it is absent.
 */
package com.zennevel.fittingroom.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class ActionUrlParser {
    public static final String ACTION_KEY = "action";
    public static final String URL_KEY = "url";

    Map<String, String> params;

    public ActionUrlParser(String action_url) {
        params = new Gson().fromJson(action_url, new TypeToken<Map<String, String>>() {
        }.getType());
        // Gson returns null for null or empty input, so the map is replaced by an empty one and
        // both getters stay null-safe.
        if (params == null) params = new HashMap<>();
    }

    public String getAction() {
        String action = params.get(ACTION_KEY);
        return action == null ? "" : action;
    }

    public String getUrl() {
        String url = params.get(URL_KEY);
        return url == null ? "" : url;
    }
}
