/*
 * Adapts a CollocationSkuDetailFragment to an RxJava Consumer: each Bundle it receives is handed,
 * with the captured fragment, to the fragment's static _lambda$loadDataDelay$30.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.functions.Consumer;

final class BundleLoadedConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;

    private BundleLoadedConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new BundleLoadedConsumer(collocationSkuDetailFragment);
    }

    /**
     * The emitted value is cast to Bundle first, so a value of another type throws
     * ClassCastException, while null passes the cast unchanged.
     */
    public void accept(Object obj) throws Exception {
        CollocationSkuDetailFragment._lambda$loadDataDelay$30(this.fragment, (Bundle) obj);
    }
}
