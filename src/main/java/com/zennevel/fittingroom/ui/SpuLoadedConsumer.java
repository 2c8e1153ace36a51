/*
 * RxJava Consumer that forwards each CollocationSpu, with the captured fragment, to
 * CollocationSkuDetailFragment._lambda$loadDataDelay$28.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.collocation.CollocationSpu;

import io.reactivex.functions.Consumer;

final class SpuLoadedConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;

    private SpuLoadedConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new SpuLoadedConsumer(collocationSkuDetailFragment);
    }

    /**
     * Values of other types fail the cast with ClassCastException before the target runs; null is
     * forwarded unchanged.
     */
    public void accept(Object obj) throws Exception {
        CollocationSkuDetailFragment._lambda$loadDataDelay$28(this.fragment, (CollocationSpu) obj);
    }
}
