/*
 * Immutable holder for a horizontal and vertical scale factor plus a horizontal and vertical
 * translation, all fixed at construction.
 */
package com.zennevel.fittingroom.ui.test;

public class ItemTransformation {
    final float mScaleX;
    final float mScaleY;
    final float mTranslationX;
    final float mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}
