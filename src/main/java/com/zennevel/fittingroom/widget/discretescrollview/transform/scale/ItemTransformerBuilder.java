/*
 * Collects scale and alpha limits and captures them in a transformer for DiscreteScrollView. Every
 * limit defaults to 1, so any limit left unset leaves items unchanged.
 */
package com.zennevel.fittingroom.widget.discretescrollview.transform.scale;

import android.view.View;

import com.zennevel.fittingroom.widget.discretescrollview.DiscreteScrollItemTransformer;

/**
 * Builds a transformer that draws the centred item at the maximum scale and alpha and the items
 * one place aside at the minimum ones, in proportion in between.
 */
public class ItemTransformerBuilder {

    private float maxScale = 1f;
    private float minScale = 1f;
    private float maxAlpha = 1f;
    private float minAlpha = 1f;

    public ItemTransformerBuilder setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        return this;
    }

    public ItemTransformerBuilder setMinScale(float minScale) {
        this.minScale = minScale;
        return this;
    }

    public ItemTransformerBuilder setMaxAlpha(float maxAlpha) {
        this.maxAlpha = maxAlpha;
        return this;
    }

    public ItemTransformerBuilder setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha;
        return this;
    }

    public DiscreteScrollItemTransformer build() {
        // The limits are copied into locals, so setter calls after build() do not change a
        // transformer that already exists.
        final float maxScale = this.maxScale;
        final float minScale = this.minScale;
        final float maxAlpha = this.maxAlpha;
        final float minAlpha = this.minAlpha;
        return (View item, float position) -> {
            // Offsets beyond one item are clamped: position 0.25 gives closeness 0.75, and
            // position -2 gives 0.
            float closeness = 1 - Math.min(Math.abs(position), 1f);
            // Example: with min 0.8, max 1 and closeness 0.75, the scale is 0.8 + 0.2 × 0.75 =
            // 0.95.
            float scale = minScale + (maxScale - minScale) * closeness;
            item.setScaleX(scale);
            item.setScaleY(scale);
            item.setAlpha(minAlpha + (maxAlpha - minAlpha) * closeness);
        };
    }
}
