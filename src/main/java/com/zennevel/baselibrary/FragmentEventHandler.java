package com.zennevel.baselibrary;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Module private interface for the key, touch, back and view lifecycle callbacks of a fragment.
 */
interface FragmentEventHandler {
    /**
     * The boolean handlers return true to consume an event. BaseActivity then stops and does not
     * pass that event on.
     */
    boolean onBackPressed();

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);

    boolean dispatchKeyEvent(KeyEvent event);

    boolean dispatchTouchEvent(MotionEvent ev);

    boolean onTouchEvent(MotionEvent event);

    void onResumeView();

    void onPauseView();

    void onStopView();
}
