/*
 * Adds an animated breathing-light marker to a RelativeLayout at a dp offset from its top-left
 * corner, and removes the marker on its first touch. Two static flags decide whether markers
 * appear: one for the "set" type and one for every other type. close turns a flag off, and nothing
 * here turns it back on, so it stays off for the life of the process.
 */
package com.zennevel.fittingroom.ui;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zennevel.base.util.DensityUtil2;
import com.zennevel.fittingroom.R;

public class BreathingLightHelper {

    public static final String SET = "set";
    public static final String SPU = "spu";
    /**
     * Static, so shared by every caller; in this class only close changes them, and only to false.
     */
    public static boolean setShowLight = true;
    public static boolean spuShowLight = true;

    public static void addBreathingLight(final RelativeLayout parent, int left, int top, String showType) {
        // Any showType other than "set", including null, is governed by spuShowLight.
        if (TextUtils.equals(SET, showType) ? setShowLight : spuShowLight) {
            final ImageView gif = new ImageView(parent.getContext());
            gif.setImageResource(R.drawable.huxideng_animation);
            // The cast requires the drawable resource to be an animation list; start begins
            // cycling its frames.
            AnimationDrawable animationDrawable = (AnimationDrawable) gif.getDrawable();
            animationDrawable.start();

            // The marker is a fixed 25dp square; left and top are dp margins from the parent's
            // top-left corner, converted to pixels the same way.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil2.dip2px(parent.getContext(), 25), DensityUtil2.dip2px(parent.getContext(), 25));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.leftMargin = DensityUtil2.dip2px(parent.getContext(), left);
            layoutParams.topMargin = DensityUtil2.dip2px(parent.getContext(), top);
            gif.setLayoutParams(layoutParams);
            gif.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any touch event removes the marker. Returning false leaves the event
                    // unconsumed here, so it is not swallowed by the marker.
                    parent.removeView(gif);
                    return false;
                }
            });

            parent.addView(gif);
        }
    }

    /**
     * Any type other than "set", including null, switches off spuShowLight.
     */
    public static void close(String showType) {
        if (TextUtils.equals(SET, showType)) {
            setShowLight = false;
        } else {
            spuShowLight = false;
        }
    }
}
