/*
 * Buffers tracking events in memory and uploads them in batches every five seconds. SensorsTracker
 * adds events through addEvent, which holds the reporter's lock. A periodic RxJava callback takes
 * the whole buffer under that same lock, wraps it with common app, device and user fields,
 * zlib-compresses the JSON text and posts it to the tracker's server URL with OkHttp. A batch
 * whose upload throws an IOException, or whose reply has a nonzero code, is saved in a report
 * folder under the app's files directory, named by the batch timestamp.
 */
package com.zennevel.baselibrary.sensors;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennevel.base.util.GsonUtils;
import com.zennevel.fittingroom.AppApplication;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventReporter {
    private SensorsTracker tracker;
    /**
     * Guarded by this reporter's monitor for both appends and the swap in flush. It is replaced
     * rather than cleared, so the array being sent is no longer shared.
     */
    private JSONArray pendingEvents = new JSONArray();

    public EventReporter(SensorsTracker tracker) {
        this.tracker = tracker;
        // interval emits every five seconds, first after five seconds, on RxJava's computation
        // scheduler by default; flush ignores the tick value.
        Observable.interval(5, TimeUnit.SECONDS).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                flush((Long) o);
            }

            public void flush(Long t) {
                // Empty buffers are skipped so no request is posted without events. This check is
                // made outside the lock, so an event added right after it waits for the next tick.
                if(pendingEvents.length() == 0) {
                    return;
                }


                try {
                    final JSONObject apiParams = new JSONObject();
                    // One millisecond timestamp goes into the payload and also names the file on
                    // disk if the batch fails.
                    final String ts = String.valueOf(System.currentTimeMillis());
                    apiParams.put("pid", "haoda");
                    apiParams.put("pver", AppApplication.getAppVersion());
                    apiParams.put("pchannel", AppApplication.getChannel());
                    apiParams.put("platform", "android");
                    // If no distinct id has been set, put with a null value leaves uid out of the
                    // object.
                    apiParams.put("uid", tracker.getDistinctId());
                    // uctx is left out when the user context is null or empty, and empty is what
                    // clearUserContext sets.
                    if (!TextUtils.isEmpty(tracker.getUserContext())) {
                        apiParams.put("uctx", tracker.getUserContext());
                    }
                    apiParams.put("did", AppApplication.getAppDeviceId());
                    apiParams.put("ts", ts);

                    final JSONObject request = new JSONObject();
                    request.put("commonfields", apiParams);
                    request.put("k2", "a");
                    synchronized (EventReporter.this) {
                    request.put("events", pendingEvents);
                    // The buffer is swapped before sending, so events added during the upload go
                    // into the next batch. A batch that cannot be sent, or that gets a nonzero
                    // response code, is written to disk.
                    pendingEvents = new JSONArray();
                    }

                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    OkHttpClient httpClient = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                            .build();
                    Request req;

                    // The body carries the zlib stream of the JSON text rather than the plain
                    // text.
                    RequestBody body = RequestBody.create(JSON, CompressUtils.compress(request.toString()));
                    req = new Request.Builder().post(body).url(tracker.getServerUrl()).build();

                    final String respStr;
                    try {
                        // execute blocks this interval thread until the reply arrives or a 10
                        // second timeout fires.
                        respStr = httpClient.newCall(req).execute().body().string();
                    } catch (IOException e) {
                        // Rethrowing skips the response parsing; the outer catch only logs the
                        // error.
                        EventReporter.writeReportFile(ts, request.toString());
                        throw e;
                    }
                    Gson gson = GsonUtils.getGson();
                    // Gson leaves code at 0 when the reply has no code field, so such a reply
                    // counts as accepted.
                    final ReportResponse response = gson.fromJson(respStr, ReportResponse.class);
                    // keep the batch on disk when the server rejects it
                    if(response.getCode() != 0) {
                        EventReporter.writeReportFile(ts, request.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }



    /**
     * Writes a batch as text to files/report/<ts> and replaces any file with that name. Write
     * errors are only logged.
     */
    public static void writeReportFile(String ts, String data) {
        final byte[] bytes = data.getBytes();
        File dir = new File(AppApplication.getContext().getFilesDir(), "report");
        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = new File(dir, ts);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            os.write(bytes);
            os.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Synchronized with the swap in flush, so an event always goes into the array that has not yet
     * been sent.
     */
    public synchronized void addEvent(JSONObject event) {
        pendingEvents.put(event);
    }
}
