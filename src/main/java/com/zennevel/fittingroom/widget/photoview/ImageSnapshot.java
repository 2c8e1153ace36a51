/*
 * Holds a copy of an image view's geometry at one moment: the view, display, base and matrix
 * rectangles, a pivot point, the initial and current scales and the scale type.
 */
package com.zennevel.fittingroom.widget.photoview;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class ImageSnapshot {
    RectF viewRect = new RectF();
    RectF displayRect = new RectF();
    RectF baseRect = new RectF();
    RectF matrixRect = new RectF();
    float initialScale;
    float currentScale;
    ImageView.ScaleType scaleType;
    PointF pivot = new PointF();

    /**
     * Copies each rectangle and the pivot into the snapshot's own objects with set, so later
     * changes to the caller's objects do not alter the snapshot.
     */
    public ImageSnapshot(RectF viewRect, RectF displayRect, RectF baseRect, RectF matrixRect, PointF pivot, float initialScale, float currentScale, ImageView.ScaleType scaleType) {
        this.viewRect.set(viewRect);
        this.displayRect.set(displayRect);
        this.baseRect.set(baseRect);
        this.initialScale = initialScale;
        this.scaleType = scaleType;
        this.currentScale = currentScale;
        this.matrixRect.set(matrixRect);
        this.pivot.set(pivot);
    }
}
