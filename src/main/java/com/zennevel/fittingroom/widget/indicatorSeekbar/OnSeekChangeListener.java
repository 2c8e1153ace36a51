package com.zennevel.fittingroom.widget.indicatorSeekbar;

/**
 * Told each move of an IndicatorSeekBar, and when the user starts and stops dragging it.
 */
public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
