/*
 * Draws the bitmap given to its constructor. start and stop only set the running flag and tell the
 * ApngListener, so the image drawn does not change.
 */
package com.github.lorronix.apngview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

import com.github.lorronix.apngview.assist.ApngListener;

/**
 * An animated PNG shown by its first frame. Starting and stopping it is told to its ApngListener.
 */
public class ApngDrawable extends BitmapDrawable implements Animatable {

    private ApngListener apngListener;
    private boolean running;

    public ApngDrawable(Resources resources, Bitmap firstFrame) {
        super(resources, firstFrame);
    }

    public void setApngListener(ApngListener apngListener) {
        this.apngListener = apngListener;
    }

    @Override
    public void start() {
        // The flag is set before the listener is told, so isRunning already answers true inside
        // onAnimationStart. stop does the same with false.
        running = true;
        if (apngListener != null) {
            apngListener.onAnimationStart(this);
        }
    }

    @Override
    public void stop() {
        running = false;
        if (apngListener != null) {
            apngListener.onAnimationEnd(this);
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
