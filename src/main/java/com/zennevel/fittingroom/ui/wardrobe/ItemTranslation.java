/*
 * Holds the on-screen rect and alpha of one carousel item, plus its scroll coordinate and base
 * size. WardrobeLayoutManager recomputes the rect with setRect while scrolling and reads it to lay
 * out the item's view. The static helpers turn a progress value, 0 at rest and 1 at the switch
 * point, into a scale change, a centre offset and an alpha.
 */
package com.zennevel.fittingroom.ui.wardrobe;

import android.graphics.Rect;
import android.util.Log;

public class ItemTranslation {
    public static final float DEFAULT_SCALE = 0.8f;
    public static final float DEFAULT_TRANS = 0.25f;
    public static final float DEFAULT_ALPHA = 1f;

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    /**
     * The Rect passed to the constructor is kept and changed in place by setRect, so getRect
     * returns that same live object.
     */
    private Rect rect;
    public float alpha;
    /**
     * Scroll coordinate at which this item is centred; set only by the constructor.
     */
    private int coordinate;

    private int width,height;

    private int centerX,centerY;

    public ItemTranslation(Rect rect, float alpha, int coordinate, int itemwidth,int itemheight) {
        this.rect = rect;
        this.alpha = alpha;
        this.coordinate = coordinate;
        this.width = itemwidth;
        this.height = itemheight;
    }

    public Rect getRect() {
        return rect;
    }

    public int getCoordinate() {
        return coordinate;
    }

    /**
     * h and v give the centre point, scale multiplies the base size, and dxp shifts the centre by
     * that fraction of the width. With width 200, height 300, h 500, v 300, scale 0.8 and dxp
     * 0.25, the centre is 550 and the rect is 470,180,630,420.
     */
    public void setRect(int h, int v, float scale, float dxp) {
        centerX = (int)(h + width * dxp);
        centerY = v;
        rect.set((int)(centerX - width * scale / 2), (int)(centerY - height * scale / 2),
                (int)(centerX + width * scale / 2), (int)(centerY + height * scale / 2));
    }

    @Override
    public String toString() {
        return "ItemTranslation{" +
                "left=" + rect.left +
                "top=" + rect.top +
                "right=" + rect.right +
                "bottom=" + rect.bottom +
                ", alpha=" + alpha +
                ", coordinate=" + coordinate +
                ", width=" + width +
                ", height=" + height +
                ", centerX=" + centerX +
                ", centerY=" + centerY +
                '}';
    }

    /**
     * Gives 0.1 per unit of progress, so at podx 1 the scale has moved halfway from 1 toward
     * DEFAULT_SCALE.
     */
    public static float getScale(float podx) {
        return (1 - DEFAULT_SCALE) / 2 * podx;
    }

    /**
     * Gives 0.125 per unit, so at podx 1 the offset has moved half of DEFAULT_TRANS.
     */
    public static float getDxp(float podx) {
        return DEFAULT_TRANS / 2 * podx;
    }

    /**
     * The slope DEFAULT_ALPHA - 1 is 0 while DEFAULT_ALPHA is 1, so every podx yields 1.
     */
    public static float getAlpha(float podx) {
        Log.d("fuckkkkkkkkkk",podx +"     "+(DEFAULT_ALPHA - (DEFAULT_ALPHA - 1) * podx));
        return DEFAULT_ALPHA - (DEFAULT_ALPHA - 1) * podx;
    }
}
