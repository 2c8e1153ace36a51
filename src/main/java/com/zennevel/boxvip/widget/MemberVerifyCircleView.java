/*
 * Draws a circular score gauge: a thin full-circle track, a thicker arc starting at the bottom
 * whose sweep shows where a value falls between a minimum and a maximum, the value as large text
 * followed by a fixed smaller caption, and a round knob at the arc's end. setProgress stores the
 * range and value, turns them into the sweep angle and requests a redraw. onDraw then derives
 * every position from the current measured size on each frame. Until setProgress is called, the
 * arc has zero sweep and the text shows 0.
 */
package com.zennevel.boxvip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

public class MemberVerifyCircleView extends View {
    private Context context;
    private Paint arcPaint;
    private Paint trackPaint;
    private Paint titlePaint;
    private Paint subtitlePaint;
    private Paint knobPaint;
    private Paint knobHaloPaint;

    private int minValue;
    private int maxValue;
    private int value;
    private int sweepAngle;
    private int viewWidth;
    private int viewHeight;
    private int titleX;
    private int titleY;
    private int dotRadius;
    private int subtitleY;
    private int titleSize;
    private int subtitleSize;
    private int knobX;
    private int knobY;
    private float textWidth;

    public MemberVerifyCircleView(Context context) {
        super(context);
        initPaints(context);
    }

    public MemberVerifyCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public MemberVerifyCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * All three constructors share this method. It keeps the context because onDraw converts dp
     * and sp sizes with it on every frame. The arc stroke (2dp) is twice the track stroke (1dp),
     * so the filled part stands out over the track.
     */
    private void initPaints(Context context) {
        this.context = context;
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(context.getResources().getColor(R.color.memberVerify));
        arcPaint.setStrokeWidth(AppUtils.dpToPx(context, 2f));

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(context.getResources().getColor(R.color.memberVerifyBg));
        trackPaint.setStrokeWidth(AppUtils.dpToPx(context, 1f));

        titleSize = AppUtils.spToPx(context, 32);
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(titleSize);
        titlePaint.setColor(context.getResources().getColor(R.color.memberVerify));

        subtitleSize = AppUtils.spToPx(context, 18);
        subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subtitlePaint.setTextSize(subtitleSize);
        subtitlePaint.setColor(context.getResources().getColor(R.color.memberVerify));

        dotRadius = AppUtils.dpToPx(context, 4.5f);

        knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        knobPaint.setColor(context.getResources().getColor(R.color.memberVerifyCircle));

        knobHaloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        knobHaloPaint.setColor(context.getResources().getColor(R.color.memberVerifyCircleBg));
    }

    public void setProgress(int minValue, int maxValue, int value) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.value = value;
        // The + 0d makes the division floating point. For min 0, max 1000 and value 600, the
        // fraction passed to AppUtils.lerp is 0.6 rather than the 0 that integer division would
        // give.
        sweepAngle = AppUtils.lerp(0, 360, (value - minValue + 0d) / (maxValue - minValue));
        invalidate();
    }

    /**
     * The suppression covers the Canvas.drawArc overload that takes four float bounds, which is
     * only available from API level 21.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Knob sits at the end of the arc, which starts at the bottom (90 degrees)
        knobX = viewWidth / 2 + (int) (-Math.sin(sweepAngle * Math.PI / 180) * viewWidth / 2);
        // Worked through: at sweep 0 the knob is at (width/2, height), the bottom centre. At sweep
        // 90 it is at (0, height/2), the left edge, which matches drawArc's clockwise sweep from
        // 90 degrees.
        knobY = (int) (Math.sin((sweepAngle + 90) * Math.PI / 180) * viewHeight / 2) + viewHeight / 2;
        titleX = viewWidth * 56 / 191 + AppUtils.spToPx(context, 9);
        titleY = viewHeight / 2 + titleSize / 2 - AppUtils.dpToPx(context, 10);
        subtitleY = viewHeight / 2 + subtitleSize / 2 - AppUtils.dpToPx(context, 5);

        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, trackPaint);
        canvas.drawArc(0, 0, viewWidth, viewHeight, 90, sweepAngle, false, arcPaint);

        // The number is measured so the caption can be drawn right after it, whatever its digit
        // count.
        textWidth = titlePaint.measureText(String.valueOf(value));

        canvas.drawText(String.valueOf(value), titleX, titleY, titlePaint);
        canvas.drawText("≥ 600 分", titleX + textWidth, subtitleY, subtitlePaint);

        canvas.drawCircle(knobX, knobY, AppUtils.dpToPx(context, 5), knobPaint);
        canvas.drawCircle(knobX, knobY, AppUtils.dpToPx(context, 5 + 2.5f), knobHaloPaint);
    }
}
