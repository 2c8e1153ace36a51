package com.zennevel.fittingroom.util;

import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.widget.Overlay;

/**
 * Short view animations for the outfit screens: moving a view, and fading an overlay in over its
 * parent.
 */
public class ViewAnimator {

    private static final long DURATION_MS = 300;

    /**
     * Moves the view from one position to another, along y when vertical and along x otherwise.
     */
    public static void translate(View view, float from, float to, boolean vertical) {
        if (vertical) {
            view.setY(from);
            view.animate().y(to).setDuration(DURATION_MS).start();
        } else {
            view.setX(from);
            view.animate().x(to).setDuration(DURATION_MS).start();
        }
    }

    /**
     * Lets the view's children be drawn past its bounds while they move.
     */
    public static void prepare(View view) {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setClipChildren(false);
            ((ViewGroup) view).setClipToPadding(false);
        }
    }

    /**
     * Fades the overlay in over the parent; nothing happens without an overlay.
     */
    public static void animate(View parent, Overlay overlay) {
        if (overlay == null) {
            return;
        }
        overlay.setAlpha(0f);
        overlay.setVisibility(View.VISIBLE);
        overlay.animate().alpha(1f).setDuration(DURATION_MS).start();
        parent.invalidate();
    }
}
