/*
 * Declares handlers for touch events, key events and back presses, each returning a boolean, plus
 * callbacks for when a fragment's view resumes, pauses or stops.
 */
package com.zennevel.applib;

import android.view.KeyEvent;
import android.view.MotionEvent;

interface BaseFragmentCallback {
    boolean dispatchTouchEvent(MotionEvent ev);

    boolean onTouchEvent(MotionEvent event);

    boolean dispatchKeyEvent(KeyEvent event);

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);

    boolean onBackPressed();

    void onResumeView();

    void onPauseView();

    void onStopView();
}
