/*
 * Click listener bound to a View instead of a fragment: on click it calls
 * CollocationSkuDetailFragment._lambda$handleFirstEntry$2 with the captured view first and the
 * clicked view second.
 */
package com.zennevel.fittingroom.ui;

import android.view.View;

final class HandleFirstEntryClickListener implements View.OnClickListener {
    private final View capturedView;

    private HandleFirstEntryClickListener(View view) {
        this.capturedView = view;
    }

    public static View.OnClickListener lambdaFactory$(View view) {
        return new HandleFirstEntryClickListener(view);
    }

    public void onClick(View view) {
        CollocationSkuDetailFragment._lambda$handleFirstEntry$2(this.capturedView, view);
    }
}
