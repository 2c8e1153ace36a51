/*
 * Draws a camera viewfinder guide that tilts with the phone and tells a listener whether the phone
 * is held upright. While attached, orientation sensor events are stored and trigger a redraw.
 * onDraw turns the latest pitch into a 3D rotation around the bitmap center, picks the enabled or
 * disabled bitmap, and reports aligned or misaligned. The listener is called only when that state
 * changes.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zennevel.fittingroom.R;

public class ViewFinderBox extends AppCompatImageView {

    private SensorManager sensorManager;
    /**
     * Stores the latest sensor reading; the listener writes it and onDraw reads it. It stays null
     * until the first event arrives.
     */
    private SensorEvent lastSensorEvent;
    private Bitmap takePhotoBitmap;
    private Bitmap disabledBitmap;
    private Camera camera;
    private Paint paint;
    private int centerX;
    private int centerY;
    private VerticalStateListener verticalStateListener;
    /**
     * The value -1 matches neither state, so the first report always reaches the listener.
     */
    private int currentState = -1;
    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            lastSensorEvent = event;
            // postInvalidate is used so a redraw can be requested from whichever thread delivers
            // the event.
            postInvalidate();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public ViewFinderBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        camera = new Camera();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        disabledBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_viewfinder_box_disable);
        takePhotoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_takephoto_phone);

        // The rotation pivot is the center of the disabled bitmap; both bitmaps are drawn with the
        // same matrix.
        centerX = disabledBitmap.getWidth() >> 1;
        centerY = disabledBitmap.getHeight() >> 1;
    }

    public void setVerticalStateListener(VerticalStateListener verticalStateListener) {
        this.verticalStateListener = verticalStateListener;
    }

    private void setState(int state) {
        // With no listener set, nothing is recorded, so the next draw after a listener is set
        // reports the current state.
        if (null != verticalStateListener && currentState != state) {
            currentState = state;
            verticalStateListener.onStateChanged(currentState);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix matrix = new Matrix();
        camera.save();
        camera.setLocation(0, 0, camera.getLocationZ());
        if (lastSensorEvent != null) {
            // values[1] is pitch in degrees. Upright (±90) gives no tilt, a pitch of 70 gives
            // (90-70)/2 = 10, and flat (0) gives 45.
            float drawableAngle = (90f - Math.abs(lastSensorEvent.values[1])) / 2f;
            camera.rotateX(drawableAngle);
        }
        camera.getMatrix(matrix);
        camera.restore();
        // preTranslate moves the bitmap center to the origin before the rotation and postTranslate
        // moves it back, so the picture tilts around its middle.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        // The phone counts as aligned when |pitch| is within 30 of 90, that is 60 to 120: -100
        // gives 10 and is aligned, 50 gives 40 and is not. With no reading yet, it counts as
        // aligned.
        boolean aligned = lastSensorEvent == null || Math.abs(Math.abs(lastSensorEvent.values[1]) - 90f) <= 30;
        canvas.drawBitmap(aligned ? takePhotoBitmap : disabledBitmap, matrix, paint);
        if (lastSensorEvent == null) {
            setState(VerticalStateListener.STATE_ALIGNED);
        } else {
            setState(aligned ? VerticalStateListener.STATE_ALIGNED : VerticalStateListener.STATE_MISALIGNED);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is registered on attach and unregistered on detach, so readings arrive only
        // while the view is in a window.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        sensorManager.unregisterListener(sensorListener);
        super.onDetachedFromWindow();
    }

    public interface VerticalStateListener {
        int STATE_ALIGNED = 1;
        int STATE_MISALIGNED = 2;

        void onStateChanged(int state);
    }
}
