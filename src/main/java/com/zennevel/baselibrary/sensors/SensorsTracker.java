/*
 * Process-wide tracker that turns event calls into JSON objects and hands them to one
 * EventReporter for batched upload. init builds the single instance once with the server URL and
 * version, and that also starts the reporter's timer; getInstance only returns what init stored.
 * Each record method builds its JSON inside a TaskExecutor task, stamps event_time in milliseconds
 * as a string and ends in reporter.addEvent. The reporter reads the distinct id and user context
 * set here on each upload.
 */
package com.zennevel.baselibrary.sensors;

import android.content.Context;

import com.zennevel.base.update2.Logger;
import com.zennevel.fittingroom.AppApplication;

import java.util.Map;

import org.json.JSONObject;

public class SensorsTracker implements EventTracker{
    EventReporter reporter;
    String distinctId;

    /**
     * The context is ignored, and this returns null until init has run.
     */
    public static SensorsTracker getInstance(Context context) {
        return instance;
    }

    static SensorsTracker instance;

    public static SensorsTracker init(Context context, String serverUrl, int version) {
        // Later calls keep the first instance and ignore their own server URL and version.
        if(instance == null) {
            instance = new SensorsTracker(context, serverUrl, version);
        }
        return instance;
    }

    private SensorsTracker(Context context, String serverUrl, int version) {
        this.context = context;
        this.serverUrl = serverUrl;
        this.version = version;
        // The reporter keeps this tracker and reads its server URL, distinct id and user context
        // on every upload.
        reporter = new EventReporter(this);
    }

    final Context context;
    final String serverUrl;
    final int version;

    public String getServerUrl() {
        return serverUrl;
    }

    @Override
    public int getVersion() {
        return version;
    }

    String userContext;

    public String getUserContext() {
        return userContext;
    }

    public void setUserContext(String userContext) {
        this.userContext = userContext;
    }

    public void clearUserContext() {
        // An empty string makes the reporter leave uctx out of the payload, just as null does.
        this.userContext = "";
    }


    /**
     * Properties alternate key and value. For example, ("page", "home", "ms", 42) yields event_id,
     * event_time, page "home" and ms "42".
     */
    private void recordEvent(EventType type, final String eventId, final Object ...properties) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final int length = properties.length;
                try {
                    final JSONObject properties1 = new JSONObject();
                    properties1.put("event_id", eventId);
                    properties1.put("event_time", String.valueOf(System.currentTimeMillis()));
                    for(int i=0; i<length; i+=2) {
                        // Keys and non-null values become strings, and put with a null value drops
                        // that key. An odd count throws an out-of-bounds error at i + 1, which the
                        // catch below logs, so the event is dropped.
                        properties1.put(String.valueOf(properties[i]), properties[i + 1] != null ? String.valueOf(properties[i + 1]): properties[i + 1]);
                    }
                    Logger.info("event=" + properties1);
                    reporter.addEvent(properties1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the same JSON as track from an explicit array, but writes no log line.
     */
    public void recordPlainEvent(final String eventName, final Object[] properties) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final int length = properties.length;
                try {
                    final JSONObject properties1 = new JSONObject();
                    properties1.put("event_id", eventName);
                    properties1.put("event_time", String.valueOf(System.currentTimeMillis()));
                    for(int i=0; i<length; i+=2) {
                        properties1.put(String.valueOf(properties[i]), properties[i + 1] != null ? String.valueOf(properties[i + 1]): properties[i + 1]);
                    }
                    reporter.addEvent(properties1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void track(String eventId, Object... properties) {
        recordEvent(EventType.TRACK, eventId, properties);
    }


    /**
     * Builds a different shape: the name goes under event, the app's user profile pairs and a
     * sensorsdata flag sit at the top level, and the caller's pairs are nested under properties.
     */
    public void recordProfileEvent(final String eventName, final Object ...properties) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final int length = properties.length;
                try {
                    final JSONObject properties1 = new JSONObject();
                    properties1.put("event", eventName);
                    properties1.put("event_time", String.valueOf(System.currentTimeMillis()));
                    properties1.put("sensorsdata", "1");
                    final String[] userProfile = AppApplication.getUserProfile();
                    // The profile array is read as key/value pairs, so an odd length throws and
                    // the event is dropped.
                    for (int i = 0; i < userProfile.length; i+=2) {
                        properties1.put(userProfile[i], userProfile[i + 1]);
                    }

                    final JSONObject p = new JSONObject();
                    for(int i=0; i<length; i+=2) {
                        p.put(String.valueOf(properties[i]), properties[i + 1] != null ? String.valueOf(properties[i + 1]): properties[i + 1]);
                    }
                    properties1.put("properties", p);
                    reporter.addEvent(properties1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void recordMapEvent(final String eventName, final Map properties) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject properties1 = new JSONObject();
                    // Map entries are written first, so event, event_time and sensorsdata override
                    // any keys of the same name. Values are stored as given, without being turned
                    // into strings.
                    for (Object o : properties.entrySet()) {
                        final Map.Entry entry = (Map.Entry) o;
                        properties1.put(String.valueOf(entry.getKey()), entry.getValue());
                    }
                    properties1.put("event", eventName);
                    properties1.put("event_time", String.valueOf(System.currentTimeMillis()));
                    properties1.put("sensorsdata", "1");
                    reporter.addEvent(properties1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public String getDistinctId() {
        return distinctId;
    }

    /**
     * Sent as uid on each upload; while it is null, uid is left out.
     */
    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }

    private static final String TAG = "HDataAPI";

}
