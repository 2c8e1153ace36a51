/*
 * Draws a ViewFlow's pages as a centred row of dots, spaced four radii apart, and fills the dot at
 * the current position. setViewFlow and onSwitched store the position and redraw, while scrolling
 * leaves the dots as they are.
 */
package com.fittingroom.library.viewflow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot for each page of a ViewFlow, the dot of the page on show filled.
 */
public class CircleFlowIndicator extends View implements FlowIndicator {

    private final Paint inactive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint active = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewFlow viewFlow;
    private int current;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three dp in pixels, so a density of 2 gives a radius of 6.
        radius = 3 * getResources().getDisplayMetrics().density;
        inactive.setColor(Color.LTGRAY);
        active.setColor(Color.DKGRAY);
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        viewFlow = view;
        current = view.getSelectedItemPosition();
        invalidate();
    }

    @Override
    public void onSwitched(View view, int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onScrolled(int h, int v, int oldh, int oldv) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before setViewFlow or while the adapter is empty.
        int count = viewFlow == null ? 0 : viewFlow.getViewsCount();
        if (count == 0) {
            return;
        }
        float gap = radius * 4;
        // Centres the row: a width of 100, a radius of 3 and 3 pages give a gap of 12 and a first
        // centre at (100 - 24) / 2 = 38, so the dots sit at 38, 50 and 62.
        float left = (getWidth() - gap * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + gap * i, getHeight() / 2f, radius, i == current % count ? active : inactive);
        }
    }
}
