/*
 * Full-width list item whose visibility follows a stored gone flag. setGone only records the wish
 * and refresh applies it, so callers set the flag and then call refresh.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zennevel.fittingroom.R;

public class OutFitMainItem extends RelativeLayout {
    public OutFitMainItem(Context context) {
        this(context, null);
    }

    public OutFitMainItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutFitMainItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.item_out_fit_main, this, true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private Boolean gone = false;

    public Boolean getGone() {
        return gone;
    }

    public void setGone(Boolean gone) {
        this.gone = gone;
    }

    public void clearState() {
    }

    /**
     * Shows or hides the item as setGone last asked.
     */
    public void refresh() {
        // Boolean.TRUE.equals treats a null flag as false, so null shows the item instead of
        // throwing on unboxing.
        setVisibility(Boolean.TRUE.equals(gone) ? GONE : VISIBLE);
    }

    /**
     * Resets the flag and applies it at once, leaving the item visible.
     */
    public void clearVisible() {
        setGone(false);
        refresh();
    }
}
