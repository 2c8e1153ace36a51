/*
 * Stand-in for the progress dialog of the com.kaopiz.kprogresshud library, which no registry
 * serves (README: "Stand-ins"). Written from this project's callers.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small dialog over a dimmed screen: a spinner and a line of text. */
public class KProgressHUD {
    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final LinearLayout box;
    private final TextView detailsLabel;
    private final float density;

    private KProgressHUD(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#b0000000"));
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        detailsLabel = new TextView(context);
        detailsLabel.setTextColor(Color.WHITE);
        box.addView(detailsLabel);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCancellable(false);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * The style is ignored and a spinner is always shown, unlike the library, whose other styles
     * draw a determinate pie, annulus or bar.
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    /** The box's size, in dp. */
    public KProgressHUD setSize(int width, int height) {
        box.setMinimumWidth((int) (width * density));
        box.setMinimumHeight((int) (height * density));
        return this;
    }

    public KProgressHUD setDetailsLabel(String label) {
        detailsLabel.setText(label);
        return this;
    }

    /** Whether the back key closes it. */
    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * The scale is ignored, so the spinner keeps the platform's speed, unlike the library, where
     * it sets how fast the spinner turns.
     */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
