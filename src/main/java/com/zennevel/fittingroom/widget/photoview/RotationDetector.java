package com.zennevel.fittingroom.widget.photoview;

import android.view.MotionEvent;

public class RotationDetector {

    private static final int MAX_ANGLE_DELTA = 120; // Do not allow the object to jump around too much

    private RotateListener listener;
    private float lastSlope;
    private float currentSlope;

    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;

    public RotationDetector(RotateListener rotateListener) {
        this.listener = rotateListener;
    }

    /**
     * The baseline slope is reset whenever exactly two pointers are counted at pointer down or up,
     * or exactly two remain after a pointer up.
     * This stops the next move from reporting a jump.
     */
    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 3) {
                    int a = event.getActionIndex() == 0 ? 1 : 0;
                    int b = event.getActionIndex() <= 1 ? 2 : 1;
                    lastSlope = (event.getY(b) - event.getY(a)) / (event.getX(b) - event.getX(a));
                } else if (event.getPointerCount() == 2) {
                    lastSlope = computeSlope(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentSlope = computeSlope(event);
                    // atan maps a slope into -90..90 degrees, so the delta lies in -180..180.
                    // Equal x coordinates give an infinite slope, which atan turns into 90
                    // degrees. A line turning past vertical flips sign: 89 to -89 gives -178,
                    // which the limit drops.
                    double angleDelta = Math.toDegrees(Math.atan(currentSlope)) - Math.toDegrees(Math.atan(lastSlope));

                    if (Math.abs(angleDelta) <= MAX_ANGLE_DELTA) {
                        // The focus uses the coordinates stored by computeSlope.
                        listener.onRotate((float) angleDelta, (secondX + firstX) / 2, (secondY + firstY) / 2);
                    }

                    // The baseline advances even after a rejected delta, so one jump is not
                    // carried into the next move.
                    lastSlope = currentSlope;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Also stores pointers 0 and 1 as a side effect, for the focus point.
     */
    private float computeSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);

        return (secondY - firstY) / (secondX - firstX);
    }

}
