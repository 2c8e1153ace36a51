package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TabWidget;

/**
 * The tab strip of a TabHost, with its tabs stacked one under another.
 */
public class VerticalTabWidget extends TabWidget {

    public VerticalTabWidget(Context context) {
        this(context, null);
    }

    public VerticalTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
