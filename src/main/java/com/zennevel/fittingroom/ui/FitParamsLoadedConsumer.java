/*
 * RxJava Consumer that forwards each UserFitParams value, with the captured fragment, to
 * CollocationSkuDetailFragment._lambda$loadDataDelay$27.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.bodymeasure.UserFitParams;

import io.reactivex.functions.Consumer;

final class FitParamsLoadedConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;

    private FitParamsLoadedConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new FitParamsLoadedConsumer(collocationSkuDetailFragment);
    }

    /**
     * Declared to throw Exception, so failures from the target reach RxJava instead of being
     * caught here; the cast to UserFitParams rejects other types with ClassCastException.
     */
    public void accept(Object obj) throws Exception {
        CollocationSkuDetailFragment._lambda$loadDataDelay$27(this.fragment, (UserFitParams) obj);
    }
}
