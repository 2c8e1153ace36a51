/*
 * Downloads a configuration list through ApiService and turns the response body into a Gson
 * JsonArray. fetchJsonArray chains three steps: the request, the parse in parseJson, and a thread
 * switch. The call and the parse run on the RxJava io scheduler, and results are delivered on
 * whatever scheduler ThreadScheduler supplies.
 */
package com.zennevel.fittingroom.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.inject.Inject;

public class JsonArrayFetcher {

    private ApiService api;
    private ThreadScheduler scheduler;

    @Inject
    JsonArrayFetcher(ApiService api, ThreadScheduler scheduler) {
        this.api = api;
        this.scheduler = scheduler;
    }

    public Observable<JsonArray> fetchJsonArray() {
        return api.getStarFaceConfigs()
                .map(responseBody -> parseJson(responseBody.byteStream()).getAsJsonArray())
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler.getScheduler());
    }

    /**
     * Parses the whole stream as one JSON value. A parse error is printed and null is returned, so
     * getAsJsonArray in fetchJsonArray then throws inside map and the subscriber receives onError;
     * a top-level value that is not an array ends the same way.
     */
    private JsonElement parseJson(InputStream is) {
        JsonElement configsList = null;
        Reader reader = null;
        try {
            reader = new InputStreamReader(is);
            configsList = new JsonParser().parse(reader);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the InputStreamReader also closes the response body's byte stream beneath
            // it.
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return configsList;
    }
}
