/*
 * Shows a popup listing eight refund reasons as tappable rows, keeps at most one row selected
 * through the views' selected state, and on confirm hands the chosen index and its displayed text
 * to a listener. The constructor binds the rows, labels them from a shared reason array and wires
 * the row and confirm clicks. resetAll and getSelectedReasonIndex then clear and read the
 * selection on those same rows.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.text.AppConstants;
import com.zennevel.fittingroom.event.listener.OnRefundReasonClickListener;

import java.util.List;

public class RefundReasonPopupWindow extends BasePopupWindow {

    /**
     * ButterKnife fills this list in the order the ids are given, so index i matches the i-th id
     * and the i-th entry of AppConstants.FEEDBACK_REASONS.
     */
    @BindViews({R.id.layout_refund_reason_0, R.id.layout_refund_reason_1, R.id.layout_refund_reason_2,
            R.id.layout_refund_reason_3, R.id.layout_refund_reason_4, R.id.layout_refund_reason_5,
            R.id.layout_refund_reason_6, R.id.layout_refund_reason_7})
    List<ViewGroup> layoutRefundReasonList;

    private OnRefundReasonClickListener onRefundReasonClickListener;

    public RefundReasonPopupWindow(Context context) {
        init(context, R.layout.popup_refund_reason);
        // Binding looks the rows up inside content and must come before the loop below, which
        // reads layoutRefundReasonList.
        ButterKnife.bind(this, content);

        setFocusable(true);
        setContentView(content);
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        setWindowSize();

        for (int i = 0; i < layoutRefundReasonList.size(); ++i) {
            final ViewGroup layoutRefundReason = layoutRefundReasonList.get(i);
            TextView textInfo = layoutRefundReason.findViewById(R.id.text_info);
            // FEEDBACK_REASONS needs at least as many entries as there are rows, eight here, or
            // this index goes out of bounds.
            textInfo.setText(AppConstants.FEEDBACK_REASONS[i]);
            if (i == 0) {
                layoutRefundReason.findViewById(R.id.image_selected).setVisibility(View.GONE);
            }
            layoutRefundReason.setOnClickListener((view) -> {
                // Clearing every row first keeps at most one row selected, which
                // getSelectedReasonIndex relies on.
                resetAll();
                layoutRefundReason.setSelected(true);
            });
        }
        setClickListener(R.id.text_confirm, (view) -> {
            // With no listener set, confirm neither reports a reason nor dismisses the popup.
            if (onRefundReasonClickListener != null) {
                int reason = getSelectedReasonIndex();
                TextView textReason = layoutRefundReasonList.get(reason).findViewById(R.id.text_info);
                String reasonText = textReason.getText().toString();
                onRefundReasonClickListener.onClick(reason, reasonText);
                dismiss();
            }
        });
    }

    private void resetAll() {
        for (int i = 0; i < layoutRefundReasonList.size(); ++i) {
            ViewGroup layout = layoutRefundReasonList.get(i);
            layout.setSelected(false);
        }
    }

    /**
     * Returns the index of the first selected row, scanning from 0, and falls back to 0 when none
     * is selected. For example, all eight rows unselected gives 0, and only row 5 selected gives
     * 5.
     */
    private int getSelectedReasonIndex() {
        int reason = 0;
        for (int i = 0; i < layoutRefundReasonList.size(); ++i) {
            ViewGroup layout = layoutRefundReasonList.get(i);
            if (layout.isSelected()) {
                reason = i;
                break;
            }
        }
        return reason;
    }

    public void setOnRefundReasonClickListener(OnRefundReasonClickListener onRefundReasonClickListener) {
        this.onRefundReasonClickListener = onRefundReasonClickListener;
    }

    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }
}
