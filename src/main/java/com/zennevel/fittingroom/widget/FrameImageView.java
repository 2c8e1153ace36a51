/*
 * Cycles an ImageSwitcher through drawables listed in a string-array resource, cross-fading
 * between full-size ImageViews made by the factory. The looping runnable posts itself again after
 * each frame. Attaching starts it and detaching removes any pending run, so it loops only while
 * the view is attached.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

public class FrameImageView extends ImageSwitcher {
    private int[] frames;
    private int frameIndex = 0;
    /**
     * Shows the current frame, then advances and wraps to 0. With three frames the waits are 1500
     * ms after frames 0 and 1 and 2000 ms after frame 2, so the last frame holds longest.
     */
    private Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            setImageResource(frames[frameIndex]);
            frameIndex++;
            if (frameIndex == frames.length) {
                frameIndex = 0;
            }
            postDelayed(frameRunnable, frameIndex == 0 ? 2000 : 1500);
        }
    };

    public FrameImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FrameImageView);
        // The array comes from the first styleable attribute and is resolved once here. frames
        // must hold at least one id, since the first run reads frames[0] at once.
        frames = AppUtils.getDrawableIds(context, context.getResources().getStringArray(typedArray
                .getResourceId(0, -1)));
        typedArray.recycle();
        setInAnimation(context, R.anim.image_fade_in);
        setOutAnimation(context, R.anim.image_fade_out);
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                return imageView;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(frameRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frameRunnable);
        super.onDetachedFromWindow();
    }
}
