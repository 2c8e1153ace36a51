/*
 * A two-option toggle: tapping the indicator image flips between the left and right label and
 * reports the chosen label's text to a listener. The listener is notified on each flip, when
 * labels are set and right after it is registered, but only once both labels are non-empty. A
 * listener attached before setTexts therefore hears nothing until the texts arrive.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class ChoiceView extends LinearLayout {
    private TextView leftText;
    /**
     * True means the left label is the current choice; the constructor's initLeft sets the
     * starting side.
     */
    private boolean leftSelected;
    private TextView rightText;
    private ImageView indicator;
    private OnChoiceChangedListener listener;

    public ChoiceView(Context context, boolean initLeft) {
        super(context);
        leftSelected = initLeft;
        initViews();
    }


    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.choice_view, this);
        leftText = (TextView) findViewById(R.id.txt_left);
        rightText = (TextView) findViewById(R.id.txt_right);
        indicator = (ImageView) findViewById(R.id.iv_indicator);
        // Draws the starting side before any tap, so the indicator matches leftSelected from the
        // start.
        updateIndicator();
        indicator.setOnClickListener(v -> {
            leftSelected = !leftSelected;
            updateIndicator();
            notifyListener();
        });
    }

    private void updateIndicator() {
        indicator.setImageResource(leftSelected ? R.drawable.ic_choice_left : R.drawable.ic_choice_right);
    }

    public void setOnChoiceChangedListener(OnChoiceChangedListener listener) {
        this.listener = listener;
        notifyListener();
    }

    private void notifyListener() {
        if (listener == null) return;
        String leftChoice = leftText.getText().toString();
        String rightChoice = rightText.getText().toString();
        if (TextUtils.isEmpty(leftChoice) || TextUtils.isEmpty(rightChoice)) return;
        listener.onChoiceChanged(leftSelected ? leftText.getText().toString() : rightText.getText().toString());
    }

    public void setTexts(String left, String right) {
        leftText.setText(left);
        rightText.setText(right);
        notifyListener();
    }

    public interface OnChoiceChangedListener {
        void onChoiceChanged(String text);
    }
}
