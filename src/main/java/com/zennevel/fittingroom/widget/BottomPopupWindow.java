/*
 * Shows a bottom popup with confirm and cancel actions. Each action dismisses the window first and
 * then notifies the optional ClickListener, and a tap on the content view itself counts as cancel.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;

public class BottomPopupWindow extends BasePopupWindow {
    /**
     * Dismissal happens even when no listener is set; the callback runs after the window is
     * closed.
     */
    @OnClick(R.id.text_confirm)
    void onConfirmClick() {
        dismiss();
        if (listener != null) {
            listener.onConfirmClick();
        }
    }

    @OnClick(R.id.text_cancel)
    void onCancelClick() {
        dismiss();
        if (listener != null) {
            listener.onCancelClick();
        }
    }

    private ClickListener listener;

    public BottomPopupWindow(Context context) {
        init(context, R.layout.bottom_popupwindow);
        // Attaches the @OnClick handlers above to the views inside content, as loaded by init.
        ButterKnife.bind(this, content);
        setAnimationStyle(R.style.PushUpInWindowAnimStyle);
        // A tap on the content area outside the two buttons is treated the same as cancel.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancelClick();
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public BottomPopupWindow setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ClickListener {
        void onConfirmClick();

        void onCancelClick();
    }
}
