/*
 * Caches one Mocker per URL and calls the subclass's obtainMocker only on the first request for
 * that URL; a null result is cached too, since containsKey still finds the key.
 */
package com.zennevel.fittingroom.common.httpmock;

import java.net.URL;
import java.util.HashMap;

public abstract class AbstractMockerPool implements MockerPool{
    private HashMap<URL,Mocker> url2Mocker = new HashMap<>();

    protected abstract Mocker obtainMocker(URL url);

    @Override
    public Mocker getMocker(URL url) {
        if(!url2Mocker.containsKey(url)){
            url2Mocker.put(url, obtainMocker(url));
        }
        return url2Mocker.get(url);
    }
}
