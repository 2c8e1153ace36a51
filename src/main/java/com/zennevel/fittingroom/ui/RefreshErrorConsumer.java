/*
 * RxJava Consumer that forwards each Throwable, with the captured fragment, to
 * CollocationSkuDetailFragment._lambda$loadDataDelay$32; it has the same shape as
 * LoadDataErrorConsumer but calls a different target.
 */
package com.zennevel.fittingroom.ui;

import io.reactivex.functions.Consumer;

final class RefreshErrorConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;

    private RefreshErrorConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new RefreshErrorConsumer(collocationSkuDetailFragment);
    }

    /**
     * Anything the target throws propagates to the caller of accept.
     */
    public void accept(Object obj) throws Exception {
        CollocationSkuDetailFragment._lambda$loadDataDelay$32(this.fragment, (Throwable) obj);
    }
}
