/*
 * Sends analytics events to the Sensors SDK and keeps one shared map of referral params that one
 * page fills and the next page takes. Each event goes out in two steps: the map is first handed to
 * SensorsFacade, then turned into a JSONObject, logged and passed to the SDK's track, and any
 * exception in the second step is printed and dropped. The referral map is reset by setRefType or
 * setParams, added to by putParams and its aliases, and read once through consumeParams, which
 * empties it. Profile setters and endTimerEvent write straight to the SDK.
 */
package com.zennevel.baselibrary.analytics;

import com.zennevel.base.update2.Logger;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.fittingroom.AppApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
    /**
     * volatile so that the double-checked getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile AnalyticsTracker instance;
    private Map<Object, Object> params;

    private AnalyticsTracker() {
        params = new HashMap<>();
    }

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    public void trackEvent(String event, String... keyValue) {
        Map m = new HashMap();
        // An odd count throws before anything is tracked. Later pairs overwrite earlier ones with
        // the same key, so ("a","1","a","2") sends {a: "2"}.
        if (keyValue.length % 2 != 0) throw new IllegalArgumentException("wrong args number");
        for (int i = 0; i < keyValue.length; i += 2) {
            m.put(keyValue[i], keyValue[i + 1]);
        }
        trackEvent(event, m);
    }

    public void trackEvent(String event, Map m) {
        SensorsFacade.trackWithMap(event, m);
        StringBuilder paramString = new StringBuilder();
        try {
            JSONObject jsonObject = new JSONObject();
            Set set = m.keySet();
            for (Object key : set) {
                // A non-String key makes putJsonValue throw into the catch below, so the SDK track
                // call is skipped even though SensorsFacade has already received the map.
                jsonObject = putJsonValue(jsonObject, key, m.get(key));
                paramString.append("\n[param]").append(key + "").append(" : ").append(m.get(key) + "");
            }
            Logger.verboseJson(event, jsonObject);
            SensorsDataAPI.sharedInstance(AppApplication.getContext()).track(event, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a value only if it is a String, Integer, Boolean, Double or Long; any other value,
     * null included, is left out and the object comes back unchanged. Keys must be Strings or a
     * JSONException is thrown.
     */
    private JSONObject putJsonValue(JSONObject jsonObject, Object key, Object value) throws JSONException {
        if (!(key instanceof String)) {
            throw new JSONException("如果key超出string的类型，麻烦在这里扩写一下");
        }
        if (value instanceof String) {
            jsonObject.put((String) key, (String) value);
        }
        if (value instanceof Integer) {
            jsonObject.put((String) key, (int) value);
        }
        if (value instanceof Boolean) {
            jsonObject.put((String) key, (boolean) value);
        }
        if (value instanceof Double) {
            jsonObject.put((String) key, (double) value);
        }
        if (value instanceof Long) {
            jsonObject.put((String) key, (long) value);
        }
        return jsonObject;
    }

    public void setRefType(String refType) {
        // A fresh map, so every param put earlier is dropped and only "reftype" remains.
        params = new HashMap<>();
        params.put("reftype", refType);
    }

    public void putParams(Object... s) {
        // An odd count throws before any pair is added, so the shared map is left as it was.
        if (s.length % 2 == 1) throw new RuntimeException("Sensors param number error");
        for (int i = 0; i < s.length; i += 2) {
            params.put(s[i], s[i + 1]);
        }
    }

    /**
     * Referral params for the next page, in key, value pairs, as putParams takes them.
     */
    public void addProperties(Object... keyValues) {
        putParams(keyValues);
    }

    public void put(Object... keyValues) {
        putParams(keyValues);
    }

    public void putProperties(Object... keyValues) {
        putParams(keyValues);
    }

    public void setProperties(Object... keyValues) {
        putParams(keyValues);
    }

    public void setRefProperties(Object... keyValues) {
        putParams(keyValues);
    }

    public void setRefInfo(Object... keyValues) {
        putParams(keyValues);
    }

    /**
     * The page the next page is opened from, as setRefType keeps it.
     */
    public void setSource(String source) {
        setRefType(source);
    }

    public void setPageSource(String source) {
        setRefType(source);
    }

    public void trackSource(String source) {
        setRefType(source);
    }

    public void track(String source) {
        setRefType(source);
    }

    /**
     * Hands the params on to the next page, as a page that only routes to another one does.
     */
    public void track(Map<Object, Object> params) {
        setParams(params);
    }

    /**
     * Returns a copy and clears the shared map, so each set of params is read once; a second call
     * without new puts gives an empty map.
     */
    public Map consumeParams() {
        Map m = new HashMap(params);
        params.clear();
        return m;
    }

    public void setParams(Map<Object, Object> params) {
        // Copies the given map, so later changes by the caller do not reach the shared params.
        this.params = new HashMap(params);
    }

    /**
     * 用户属性
     */
    public void setProfile(String propName, Object propValue) {
        // Writes a user profile property through the SDK directly, not through SensorsFacade.
        SensorsDataAPI.sharedInstance(AppApplication.getContext()).profileSet(propName, propValue);
    }

    public void setProperty(String propName, Object propValue) {
        setProfile(propName, propValue);
    }

    public void setUserProperty(String propName, Object propValue) {
        setProfile(propName, propValue);
    }

    public void endTimerEvent(String event, Map<Object, Object> map, Object... extraParam) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Extras are used only when they come in pairs; an odd count leaves all of them out. A
            // non-String key throws, and the catch ends the whole call before anything is sent.
            if (extraParam.length % 2 == 0) {
                for (int i = 0; i < extraParam.length; i += 2) {
                    if (extraParam[i] instanceof String) {
                        jsonObject.put((String) extraParam[i], extraParam[i + 1]);
                    } else {
                        throw new IllegalArgumentException("请重新检查一下json参数");
                    }
                }
            }
            SensorsFacade.trackWithMap(event,map);
            Set set = map.keySet();
            // Map entries are put after the extras, so a map key equal to an extra key wins; keys
            // are stringified, so a null key becomes "null".
            for (Object key : set) {
                jsonObject.put(key + "", map.get(key));
            }
            SensorsDataAPI.sharedInstance(AppApplication.getContext()).trackTimerEnd(event, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
