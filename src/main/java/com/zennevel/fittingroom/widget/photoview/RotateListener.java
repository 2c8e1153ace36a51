/*
 * Callback for one rotation step: the angle change and its focus point.
 */
package com.zennevel.fittingroom.widget.photoview;

interface RotateListener {
    void onRotate(float angle, float focusX, float focusY);
}
