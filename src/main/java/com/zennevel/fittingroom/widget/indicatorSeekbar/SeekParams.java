package com.zennevel.fittingroom.widget.indicatorSeekbar;

/**
 * A move of an IndicatorSeekBar, told to OnSeekChangeListener.onSeeking.
 */
public class SeekParams {
}
