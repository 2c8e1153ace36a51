package com.zennevel.fittingroom.util;

import io.reactivex.Observable;

/**
 * Downloads a configuration file by URL, as HttpUtils fetches it.
 */
public class ConfigLoader {

    public static Observable<byte[]> download(String url) {
        return HttpUtils.getDataAsync(url);
    }
}
