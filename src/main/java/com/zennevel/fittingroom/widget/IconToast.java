package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast of a text with an icon above it, shown at a point of the screen.
 */
public class IconToast {

    /**
     * The toast's centre is put at (x, y) from the top left; gravity 0 means that corner, another
     * value is used as the toast's gravity instead. duration is in milliseconds: up to two seconds
     * shows a short toast, more a long one.
     */
    public static Toast make(Context context, CharSequence text, int duration, int iconResId, int x, int y, int gravity) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView textView = new TextView(context);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(layout);
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        layout.measure(0, 0);
        if (gravity == 0) {
            toast.setGravity(Gravity.TOP | Gravity.START, x - layout.getMeasuredWidth() / 2, y - layout.getMeasuredHeight() / 2);
        } else {
            toast.setGravity(gravity, x, y);
        }
        return toast;
    }
}
