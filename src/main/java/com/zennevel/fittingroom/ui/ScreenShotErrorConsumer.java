/*
 * RxJava Consumer that casts an error it receives to Throwable and hands it, with the fragment
 * captured at creation, to CollocationSkuDetailFragment.onScreenShotFailed.
 */
package com.zennevel.fittingroom.ui;

import io.reactivex.functions.Consumer;

final class ScreenShotErrorConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;

    private ScreenShotErrorConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    /**
     * Builds a new consumer on each call, because each one holds its own fragment.
     */
    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new ScreenShotErrorConsumer(collocationSkuDetailFragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        CollocationSkuDetailFragment.onScreenShotFailed(this.fragment, (Throwable) obj);
    }
}
