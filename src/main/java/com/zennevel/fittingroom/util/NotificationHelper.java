package com.zennevel.fittingroom.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class NotificationHelper {
    public static final String ACTION_KEY = "action";
    Map<String, String> extra;
    public NotificationHelper(String extra) {
        Gson gson = new Gson();
        // Null or empty JSON gives a null map.
        this.extra = gson.fromJson(extra, new TypeToken<Map<String, String>>(){}.getType());
    }

    /**
     * A missing action yields "" rather than null.
     */
    public String getAction(){
        String s = extra.get(ACTION_KEY);
        return s == null ? "" : s;
    }
}
