/*
 * RxJava Consumer for Throwable values: it casts each one and forwards it, with the captured
 * fragment, to CollocationSkuDetailFragment._lambda$loadDataDelay$29.
 */
package com.zennevel.fittingroom.ui;

import io.reactivex.functions.Consumer;

final class LoadDataErrorConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;

    private LoadDataErrorConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new LoadDataErrorConsumer(collocationSkuDetailFragment);
    }

    /**
     * Input that is not a Throwable fails the cast with ClassCastException; null passes through.
     */
    public void accept(Object obj) throws Exception {
        CollocationSkuDetailFragment._lambda$loadDataDelay$29(this.fragment, (Throwable) obj);
    }
}
