/*
 * RxJava Consumer that forwards each Bundle, with the fragment given to lambdaFactory$, to
 * CollocationSkuDetailFragment._lambda$loadDataDelay$31; it has the same shape as
 * BundleLoadedConsumer and differs only in the target method.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import io.reactivex.functions.Consumer;

final class BundleRefreshedConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;

    private BundleRefreshedConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new BundleRefreshedConsumer(collocationSkuDetailFragment);
    }

    /**
     * The cast to Bundle throws ClassCastException for any other type; null reaches the target
     * unchanged.
     */
    public void accept(Object obj) throws Exception {
        CollocationSkuDetailFragment._lambda$loadDataDelay$31(this.fragment, (Bundle) obj);
    }
}
