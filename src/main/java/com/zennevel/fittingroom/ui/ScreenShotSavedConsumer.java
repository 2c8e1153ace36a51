/*
 * RxJava Consumer that casts each value it receives to String and passes it, with the fragment
 * captured at creation, to CollocationSkuDetailFragment.onScreenShotSaved.
 */
package com.zennevel.fittingroom.ui;

import io.reactivex.functions.Consumer;

final class ScreenShotSavedConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;

    private ScreenShotSavedConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new ScreenShotSavedConsumer(collocationSkuDetailFragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any value that is not a String makes this cast throw ClassCastException out of accept.
        CollocationSkuDetailFragment.onScreenShotSaved(this.fragment, (String) obj);
    }
}
