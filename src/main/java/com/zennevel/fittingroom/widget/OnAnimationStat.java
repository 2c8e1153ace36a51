/*
 * Callback for animation state, which receives START_ANIMATION (1) or END_ANIMATION (2) as its
 * flag.
 */
package com.zennevel.fittingroom.widget;

public interface OnAnimationStat {
     int START_ANIMATION = 1;
     int END_ANIMATION = 2;
    void onAnimationFinish(int stateFlag);
}
