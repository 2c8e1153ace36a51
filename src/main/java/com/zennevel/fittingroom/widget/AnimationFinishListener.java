/*
 * Callback that reports an animation stage as one of the two status codes below.
 */
package com.zennevel.fittingroom.widget;

public interface AnimationFinishListener {
    final int STATUS_START = 1;
    final int STATUS_END = 2;

    void onAnimationFinish(int status);
}
