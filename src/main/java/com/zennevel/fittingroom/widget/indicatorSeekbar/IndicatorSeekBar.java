/*
 * Fixes a seek bar's range at 0 to 100 and adapts the platform change callbacks to an
 * OnSeekChangeListener. Progress changes become onSeeking calls, and touch start and stop are
 * passed on along with this bar.
 */
package com.zennevel.fittingroom.widget.indicatorSeekbar;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar from 0 to 100 that can be set with a fractional progress, which it rounds.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is set after the super constructor has read the attributes, so any max given in XML
        // is replaced by 100.
        setMax(100);
    }

    public void setProgress(float progress) {
        // Math.round of a float returns an int, so this calls the int overload rather than itself;
        // 42.5 becomes 43 and 42.4 becomes 42.
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        // A null listener clears the platform listener instead of wrapping null.
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onSeeking(new SeekParams());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }
}
