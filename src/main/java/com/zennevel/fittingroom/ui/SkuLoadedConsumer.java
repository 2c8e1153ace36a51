/*
 * RxJava Consumer that forwards each CollocationSku, with the captured fragment, to
 * CollocationSkuDetailFragment._lambda$loadDataDelay$26.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;

import io.reactivex.functions.Consumer;

final class SkuLoadedConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;

    private SkuLoadedConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new SkuLoadedConsumer(collocationSkuDetailFragment);
    }

    /**
     * The cast to CollocationSku throws ClassCastException for other types; because accept
     * declares throws Exception, exceptions from the target propagate.
     */
    public void accept(Object obj) throws Exception {
        CollocationSkuDetailFragment._lambda$loadDataDelay$26(this.fragment, (CollocationSku) obj);
    }
}
