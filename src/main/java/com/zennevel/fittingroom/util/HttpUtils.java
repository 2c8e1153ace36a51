package com.zennevel.fittingroom.util;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Fetches a file by URL with a GET, off the caller's thread once subscribed on a background
 * scheduler. A failed request or a non-2xx answer is an error.
 */
public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static Observable<byte[]> getDataAsync(String url) {
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                return response.body().bytes();
            }
        });
    }
}
