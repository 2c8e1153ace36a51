/*
 * Runnable that calls CollocationSkuDetailFragment.handleFirstEntryDelayed with the fragment
 * captured at creation; because it is a Runnable, it can be posted to run later instead of at
 * once.
 */
package com.zennevel.fittingroom.ui;

final class FirstEntryRunnable implements Runnable {
    private final CollocationSkuDetailFragment fragment;

    private FirstEntryRunnable(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static Runnable lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new FirstEntryRunnable(collocationSkuDetailFragment);
    }

    @Override
    public void run() {
        CollocationSkuDetailFragment.handleFirstEntryDelayed(this.fragment);
    }
}
