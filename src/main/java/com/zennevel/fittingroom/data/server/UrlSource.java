package com.zennevel.fittingroom.data.server;

import io.reactivex.Observable;

/**
 * Supplies a URL that is only known at run time, such as the H5 host read from the downloaded
 * medel.json.
 */
public interface UrlSource {
    Observable<String> loadUrl();
}
