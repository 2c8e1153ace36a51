/*
 * Builds a custom toast that draws each star character in its text as an icon and places the toast
 * at a given screen point. makeStarToast measures the text view, then offsets the toast so the
 * point lands at the text's center or at its right edge. StarImageSpan gives the icon line metrics
 * and centers it vertically.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zennevel.fittingroom.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToastUtils {

    public static final int POSITION_CENTER = 0;
    public static final int POSITION_END = 1;

    /**
     * x and y are the anchor in screen pixels, and duration goes straight to Toast. A position
     * other than the two constants keeps the default gravity and the layout's own background.
     */
    public static Toast makeStarToast(Context context, CharSequence text, int duration, @DrawableRes int drawableId, float x, float y, int position) {
        Toast result = new Toast(context);

        View view = LayoutInflater.from(context).inflate(R.layout.toast_save, null);
        TextView tv = view.findViewById(R.id.toastMessage);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // Every star character in the text is replaced by the collection icon.
        String starRegex = "\u2605";
        // Matches come from the original text, so their indices line up with ssb, and each match
        // spans one character.
        Matcher matcher = Pattern.compile(starRegex).matcher(text);
        while (matcher.find()) {
            ImageSpan imageSpan = new StarImageSpan(context, R.drawable.icon_collection);
            ssb.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(ssb);
        result.setView(view);
        result.setDuration(duration);
        if (position == POSITION_CENTER) {
            tv.measure(0, 0);
            // A measured size of 200x60 at x=500, y=300 gives an offset of (400, 270), which
            // centers the text on the point.
            result.setGravity(Gravity.TOP | Gravity.START, (int) (x - tv.getMeasuredWidth() / 2), (int) (y - (tv.getMeasuredHeight() / 2)));
        } else if (position == POSITION_END) {
            tv.measure(0, 0);
            tv.setBackgroundResource(R.drawable.bg_click_again_toast);
            // A width of 200 at x=500 puts the left edge at 300, so the text ends at the point.
            result.setGravity(Gravity.TOP | Gravity.START, (int) (x - tv.getMeasuredWidth()), (int) (y - (tv.getMeasuredHeight() / 2)));
        }
        return result;
    }

    /**
     * ImageSpan that centers its drawable vertically in the line and sets the line's metrics from
     * the icon's height.
     */
    public static class StarImageSpan extends ImageSpan {

        public StarImageSpan(Context context, int id) {
            super(context, id);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;

                int drHeight = rect.bottom - rect.top;
                // With an icon 40 high and a font 48 high, top is 20-12=8 and bottom is 20+12=32,
                // so ascent and top become -32 while descent and bottom become 8.
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;

                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            // The bounds' right edge is the icon's width when its bounds start at 0.
            return rect.right;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            canvas.save();
            // For a line from 0 to 60 with an icon 40 high, transY is 10, which centers the icon.
            int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }
}
