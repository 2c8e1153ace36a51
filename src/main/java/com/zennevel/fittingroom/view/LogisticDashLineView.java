/*
 * Draws one vertical dashed line down the view. The dash pattern and color are fixed when the view
 * is created, and the stroke width and path are rebuilt on every draw.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

public class LogisticDashLineView extends View{

    private Path path;
    private Paint paint;

    public LogisticDashLineView(Context context) {
        super(context);
        init(context);
    }

    public LogisticDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LogisticDashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context){
        paint = new Paint();
        path = new Path();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(context.getResources().getColor(R.color.medel_text_third));
        int a = AppUtils.dpToPx(context, 3);
        int b = AppUtils.dpToPx(context, 8);
        // The array alternates drawn and gap lengths: 3dp of line, then 8dp of gap, starting at
        // phase 0 from the top.
        DashPathEffect dash = new DashPathEffect(new float[]{a, b}, 0);
        paint.setPathEffect(dash);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke width follows the current view width, so resizing the view changes the line's
        // thickness without creating a new paint. After reset, the path starts again at the
        // origin.
        paint.setStrokeWidth(getWidth());
        path.reset();
        path.rLineTo(0, getHeight());
        canvas.drawPath(path, paint);
    }
}
