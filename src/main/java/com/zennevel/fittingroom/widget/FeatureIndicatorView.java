/*
 * Draws a horizontal track with one indicator bitmap per index. The current index gets a highlight
 * bitmap, and a tap picks the index nearest to it. Both bitmaps must be set and total must be
 * positive before anything is drawn. The highlight bitmap's height also sets the view's measured
 * height. Taps go through a GestureDetector to setCurrent, which redraws and notifies the listener
 * only when the index changes.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zennevel.fittingroom.R;

public class FeatureIndicatorView extends View {

    public interface OnIndexSelectedListener {
        void onIndexSelected(int index);
    }

    private static final int STROKE_WIDTH = 5;
    private OnIndexSelectedListener indexSelectedListener;
    private int current = 0;

    private Paint paint;
    private Bitmap normalBitmap;
    private Bitmap highlightBitmap;
    private int normalHalfHeight;
    private int highlightHalfHeight;
    private int total;
    private int viewWidth;
    private int viewHeight;
    private int padding;
    private GestureDetector gestureDetector;

    public FeatureIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.bg_foreground_gray));
        paint.setStrokeWidth(STROKE_WIDTH);
        setLongClickable(true);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Maps a tap to the nearest dot. With width 500, padding 10, normal half-height 10
                // and total 5: offsetX is 20 and tapCircle is ((460)/4)/2 = 57, so x=140 gives
                // (140−20+57)/114 = 1.
                if (total < 2) return false;
                int offsetX = padding + normalHalfHeight;
                int tapCircle =((viewWidth - padding * 2 - normalHalfHeight * 2) / (total - 1)) / 2;
                int selected = (int) (e.getX() - offsetX + tapCircle) / (tapCircle * 2);
                // Taps past the last slot are ignored and return false.
                if (selected >= total) return false;
                setCurrent(selected);
                return true;
            }
        });

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    public void setOnIndexSelectedListener(OnIndexSelectedListener indexSelectedListener) {
        this.indexSelectedListener = indexSelectedListener;
    }

    public void setTotal(int total) {
        this.total = total;
        invalidate();
    }

    /**
     * Same-index calls do nothing, so the listener sees only real changes, whether they come from
     * a tap or from code.
     */
    public void setCurrent(int current) {
        if (current != this.current) {
            this.current = current;
            if(indexSelectedListener != null) indexSelectedListener.onIndexSelected(this.current);
            invalidate();
        }
    }

    public void setNormalIndicator(Bitmap normalBitmap) {
        this.normalBitmap = normalBitmap;
        // No relayout is requested here. Only the highlight bitmap affects the measured size.
        normalHalfHeight = this.normalBitmap.getHeight() / 2;
    }

    public void setHighlightIndicator(Bitmap highlightBitmap) {
        this.highlightBitmap = highlightBitmap;
        highlightHalfHeight = this.highlightBitmap.getHeight() / 2;
        // The measured height depends on the highlight bitmap, so a new one needs a new layout
        // pass.
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing until both bitmaps exist, total is positive and current is a valid index.
        if(total <= 0 || total -1 < current || normalBitmap == null || highlightBitmap == null) return;

        // draw the track line
        canvas.drawLine(normalHalfHeight + padding, viewHeight / 2 - STROKE_WIDTH / 2, viewWidth - normalHalfHeight - padding, viewHeight / 2 - STROKE_WIDTH / 2, paint);

        // The first normal dot is shifted right by the difference in half-heights, so its center
        // lines up with where the highlight's center would be.
        int left = highlightHalfHeight - normalHalfHeight + padding;
        int normalTop = viewHeight / 2 - normalHalfHeight;
        int segment = total > 1 ? (viewWidth - highlightHalfHeight * 2 - padding * 2) / (total - 1) : 0;
        int highlightLeft = 0;
        for (int i = 0; i < total; i++) {
            if (i == current) {
                // The highlight's left edge is moved back by the same difference, so the larger
                // bitmap stays centered on the current slot.
                highlightLeft = left - (highlightHalfHeight - normalHalfHeight);
            } else {
                canvas.drawBitmap(normalBitmap, left, normalTop, paint);
            }
            left += segment;
        }
        // Drawn last so it lies over the track line. It is placed at the top padding because the
        // view is exactly as tall as the highlight plus padding.
        canvas.drawBitmap(highlightBitmap, highlightLeft, padding, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec) + padding * 2;
        // The height stays 0 until a highlight bitmap is set.
        viewHeight = highlightBitmap == null ? 0 : highlightBitmap.getHeight() + padding * 2;
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
