package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layer drawn over a list of clothes, which ViewAnimator fades in over its parent.
 */
public class Overlay extends FrameLayout {

    public Overlay(Context context) {
        super(context);
    }

    public Overlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
