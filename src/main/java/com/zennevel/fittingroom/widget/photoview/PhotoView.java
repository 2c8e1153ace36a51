/*
 * Lets a loaded picture be zoomed by pinching, dragged with one finger and turned with two, once
 * each gesture has been enabled. Every gesture adds to gestureMatrix. applyMatrix puts that after
 * baseMatrix, which is the layout's own image matrix, captured on the first gesture when the view
 * switches to MATRIX scaling. reset clears the gestures and the zoom and restores baseMatrix. The
 * last touch point and the last two-finger angle are kept between events.
 */
package com.zennevel.fittingroom.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * An image that can be zoomed with two fingers, dragged with one and turned with two, each once
 * enabled. The gestures work on the picture's matrix; reset puts the picture back as it was laid
 * out. A picture that failed to load does not take gestures.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Zoom limits, relative to the picture as the layout fitted it.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix gestureMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private boolean zoomEnabled;
    private boolean dragEnabled;
    private boolean rotateEnabled;
    private boolean loaded = true;
    /**
     * The product of every clamped factor applied since the last reset.
     */
    private float scale = 1f;
    private float lastX;
    private float lastY;
    /**
     * NaN means no two-finger angle has been seen yet in this gesture.
     */
    private float lastAngle = Float.NaN;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the factor so the zoom stays within 1 to 4. For example, at scale 3 with
                // a raw factor of 2, the factor becomes min(2, 4/3) = 1.33 and the zoom reaches 4.
                // At scale 1, a factor of 0.5 becomes max(1, 0.5) = 1, so nothing changes.
                float factor = Math.max(MIN_SCALE / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                // Scaling about the focus point keeps the spot between the fingers fixed on
                // screen.
                gestureMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Zoom, drag and turn.
     */
    public void enable() {
        enableZoom();
        enableDrag();
        enableRotate();
    }

    public void enableZoom() {
        zoomEnabled = true;
    }

    public void enableDrag() {
        dragEnabled = true;
    }

    public void enableRotate() {
        rotateEnabled = true;
    }

    public void onLoadSuccess() {
        loaded = true;
    }

    public void onLoadFailed() {
        loaded = false;
        reset();
    }

    public void reset() {
        scale = 1f;
        gestureMatrix.reset();
        // Before the first gesture baseMatrix was never captured and the layout still fits the
        // picture, so only MATRIX mode needs restoring.
        if (getScaleType() == ScaleType.MATRIX) {
            setImageMatrix(baseMatrix);
        }
    }

    public void resetScale() {
        reset();
    }

    public void resetZoom() {
        reset();
    }

    private void applyMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            // Captures the layout's fit before switching to MATRIX. After the switch this branch
            // never runs again, so baseMatrix keeps that first fit.
            baseMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // Works on a copy so baseMatrix stays the untouched layout fit.
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(gestureMatrix);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hands the event to the ordinary image view when the load failed, there is no picture, or
        // no gesture is enabled.
        if (!loaded || getDrawable() == null || !(zoomEnabled || dragEnabled || rotateEnabled)) {
            return super.onTouchEvent(event);
        }
        if (zoomEnabled) {
            // The detector sees every event, so one two-finger move can both scale and turn the
            // picture.
            scaleDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && dragEnabled) {
                    gestureMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                } else if (event.getPointerCount() == 2 && rotateEnabled) {
                    // The angle in degrees of the line from the first pointer to the second.
                    float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
                    // The first two-finger move after a reset only records the angle, so the
                    // picture does not jump.
                    if (!Float.isNaN(lastAngle)) {
                        gestureMatrix.postRotate(angle - lastAngle, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                        applyMatrix();
                    }
                    lastAngle = angle;
                }
                // Updated after every move, including pinches, so a drag that follows moves from
                // the finger's current spot.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // If the first pointer lifted, the second one's position is kept, otherwise the
                // first one's, so a one-finger drag that follows starts without a jump.
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                // fall through
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the angle so the next two-finger gesture starts fresh.
                lastAngle = Float.NaN;
                break;
            default:
                break;
        }
        return true;
    }
}
