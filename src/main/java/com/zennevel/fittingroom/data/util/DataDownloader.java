package com.zennevel.fittingroom.data.util;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain downloads outside the API client, and the check that tells a network failure from other
 * errors.
 */
public class DataDownloader {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Emits the body of the url once; a failed request or a non-2xx status ends with an error.
     */
    public static Observable<byte[]> download(String url) {
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                return response.body().bytes();
            }
        });
    }

    /**
     * True when the server could not be reached: no connection, an unknown host or a timeout.
     */
    public static boolean isNetworkError(Throwable throwable) {
        return throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException;
    }
}
