/*
 * Image-view indicator for the body-measure flow: it is clickable only while going back is
 * allowed, and shows as selected while going forward is allowed.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zennevel.fittingroom.widget.flow.FlowIndicator;
import com.zennevel.fittingroom.widget.flow.IndicatorStateListener;

public class BodyMeasureFlowIndicator extends ImageView implements IndicatorStateListener, FlowIndicator {
    public BodyMeasureFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onIndicatorStateChanged(boolean enableNext, boolean enablePrevious) {
        setClickable(enablePrevious);
        setSelected(enableNext);
    }
}
