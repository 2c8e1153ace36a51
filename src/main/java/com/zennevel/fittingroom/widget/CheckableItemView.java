/*
 * Abstract base for checkable LinearLayout tiles. It gives callers one type for setting the size,
 * the image (resource, bitmap or URL) and the caption, while each subclass supplies the Checkable
 * behavior and the visuals.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public abstract class CheckableItemView extends LinearLayout implements Checkable {

    public CheckableItemView(Context context) {
        super(context);
    }

    public CheckableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    abstract public void setHeight(int height);

    abstract public void setImage(int resId);

    abstract public void setImage(Bitmap bitmap);

    abstract public void setImage(String url);

    abstract public void setText(int resId);

    abstract public void setText(String text);

    /**
     * The default does nothing, so a subclass without a recommend marker can skip it; among the
     * tiles shown, only CheckableDiyItemView overrides it.
     */
    public void setRecommend(boolean value) {
    }
}
