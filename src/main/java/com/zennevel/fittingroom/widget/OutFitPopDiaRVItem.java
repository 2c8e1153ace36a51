/*
 * Row view whose content layout is chosen at construction. The context-only constructor inflates
 * the main outfit item layout, the typed constructor picks the dress-type or hair-color layout,
 * and the two XML constructors inflate nothing.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zennevel.fittingroom.R;

public class OutFitPopDiaRVItem extends RelativeLayout {

    public final static int DRESS_TYPE = 1;
    public final static int HAIR_COLOR = 2;

    public OutFitPopDiaRVItem(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.item_out_fit_main, this, true);
    }

    public OutFitPopDiaRVItem(Context context, int TYPE) {
        super(context);
        // A type other than DRESS_TYPE or HAIR_COLOR matches no case, so the item is left with no
        // children.
        switch (TYPE) {
            case DRESS_TYPE:
                LayoutInflater.from(getContext()).inflate(R.layout.item_out_fit_dress_type, this, true);
                break;
            case HAIR_COLOR:
                LayoutInflater.from(getContext()).inflate(R.layout.item_out_fit_hair_color, this, true);
                break;
        }

    }

    public OutFitPopDiaRVItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutFitPopDiaRVItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
