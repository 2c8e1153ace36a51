/*
 * RxJava Action that, when run, calls CollocationSkuDetailFragment._lambda$checkScreenShot$9 with
 * the fragment captured at construction; no value is passed, only the fragment.
 */
package com.zennevel.fittingroom.ui;

import io.reactivex.functions.Action;

final class CheckScreenShotAction implements Action {
    private final CollocationSkuDetailFragment fragment;

    private CheckScreenShotAction(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    /**
     * Each call builds a new Action bound to the given fragment.
     */
    public static Action lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new CheckScreenShotAction(collocationSkuDetailFragment);
    }

    public void run() throws Exception {
        CollocationSkuDetailFragment._lambda$checkScreenShot$9(this.fragment);
    }
}
