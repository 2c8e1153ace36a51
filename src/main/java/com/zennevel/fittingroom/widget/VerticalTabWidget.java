package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TabWidget;

/**
 * A tab host's tab strip with its tabs one below the other.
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
