/*
 * A compat text view that stores one listener for checked-state changes; each call to the setter
 * replaces the earlier listener, and the view itself keeps no checked state.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.widget.TextView;

public class CheckableTextView extends AppCompatTextView {

    public interface OnCheckedChangeListener {
        /**
         * Receives the text view whose checked state changed.
         */
        void onCheckedChanged(TextView tv);
    }

    private OnCheckedChangeListener checkedListener;

    public CheckableTextView(Context context) {
        super(context);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }
}
