/*
 * Stateless RxJava Consumer that casts each value it receives to Throwable and passes it to the
 * static CollocationSkuDetailFragment.onLoadHeadImagesFailed, with no fragment instance involved.
 */
package com.zennevel.fittingroom.ui;

import io.reactivex.functions.Consumer;

final class LoadHeadImagesErrorConsumer implements Consumer {
    private static final LoadHeadImagesErrorConsumer instance = new LoadHeadImagesErrorConsumer();

    private LoadHeadImagesErrorConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        CollocationSkuDetailFragment.onLoadHeadImagesFailed((Throwable) obj);
    }
}
