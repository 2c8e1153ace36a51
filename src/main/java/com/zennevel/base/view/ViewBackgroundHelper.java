package com.zennevel.base.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

/**
 * Backgrounds drawn in code: a rounded rectangle of a colour over its shadow, the shadow shown
 * shadowSize pixels wide and moved by dx, dy.
 */
public class ViewBackgroundHelper {

    public static void setShadowBackground(View view, int color, int radius, int shadowColor, int shadowSize, int dx, int dy) {
        GradientDrawable shadow = new GradientDrawable();
        shadow.setColor(shadowColor);
        shadow.setCornerRadius(radius);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(radius);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{shadow, background});
        layers.setLayerInset(0, Math.max(dx, 0), Math.max(dy, 0), Math.max(-dx, 0), Math.max(-dy, 0));
        layers.setLayerInset(1, shadowSize, shadowSize, shadowSize, shadowSize);
        view.setBackground(layers);
    }

    public static void setRoundedBackground(View view, int color, int radius, int shadowColor, int shadowSize, int dx, int dy) {
        setShadowBackground(view, color, radius, shadowColor, shadowSize, dx, dy);
    }
}
