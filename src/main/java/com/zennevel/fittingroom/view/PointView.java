/*
 * Renders page-indicator dots into an off-screen bitmap as wide as the screen and shows that
 * bitmap as this ImageView's image. drawIndicators clears the bitmap, lays out num dots with a
 * fixed radius and spacing centered across that width, and paints the dot at index selection
 * darker than the rest.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

public class PointView extends ImageView {
    private Paint selectedPaint, clearPaint, unselectedPaint;
    private Canvas canvas;
    private Bitmap bitmap;

    private Context context;
    private int width, height, radius, spacing;

    public PointView(Context context) {
        this(context, null);
        this.context = context;
    }

    public PointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        width = getScreenWidth(context);
        radius = AppUtils.dpToPx(context, 3);
        height = AppUtils.dpToPx(context, 22);
        spacing = AppUtils.dpToPx(context, 5);
        width = getScreenWidth(context);
        // The bitmap is sized once, at construction, from display metrics rather than from the
        // view's measured size.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        canvas = new Canvas(bitmap);
        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        unselectedPaint = new Paint();
        unselectedPaint.setAntiAlias(true);
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void drawIndicators(int num, int selection) {
        selectedPaint.setColor(context.getResources().getColor(R.color.medel_text_second));
        unselectedPaint.setColor(context.getResources().getColor(R.color.medel_text_second_light));
        // The CLEAR transfer mode wipes every pixel to transparent, so dots from an earlier call
        // with more items or a different selection do not remain.
        canvas.drawPaint(clearPaint);
        // For example, with a width of 1080px, a radius of 3px, spacing of 5px and num 4, start is
        // (1080 - 15 - 24) / 2 = 520 by integer division. Each step then adds 11, giving 520, 531,
        // 542 and 553.
        int start = (width - (num - 1) * spacing - radius * num * 2) / 2;
        for (int i = 0; i < num; i++) {
            // A selection outside 0 to num - 1 leaves every dot in the unselected color.
            if (selection == i) {
                canvas.drawCircle(start, height / 2, radius, selectedPaint);
            } else {
                canvas.drawCircle(start, height / 2, radius, unselectedPaint);
            }
            start += spacing + radius * 2;
        }
        setImageBitmap(bitmap);
    }
}
