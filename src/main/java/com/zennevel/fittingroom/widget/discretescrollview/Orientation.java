package com.zennevel.fittingroom.widget.discretescrollview;

/**
 * The direction in which a DiscreteScrollView scrolls.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
