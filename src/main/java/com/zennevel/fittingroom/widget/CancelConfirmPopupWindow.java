/*
 * Popup with cancel and confirm buttons that report to one optional listener, built on
 * BasePopupWindow from a chosen or default layout. The listener is read when a click happens, so
 * it can be set after construction. The setters return this so calls can be chained.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.widget.TextView;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;

public class CancelConfirmPopupWindow extends BasePopupWindow {

    private CancelConfirmListener listener;

    public CancelConfirmPopupWindow(Context context, int layoutId) {
        int windowLayoutId = layoutId;
        // A layoutId of 0 means no layout was given and selects the default. A custom layout needs
        // the cancel and confirm ids, because the lookups below are used without null checks.
        if (layoutId == 0) {
            windowLayoutId = R.layout.layout_v2_popup_window_normal;
        }
        init(context, windowLayoutId);

        // Neither button dismisses the window by itself; only the listener runs, if one is set.
        content.findViewById(R.id.cancel).setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel();
            }
        });

        content.findViewById(R.id.confirm).setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });

        // Clicks that reach the content root itself rather than a button dismiss the window.
        content.setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface CancelConfirmListener {
        void onCancel();

        void onConfirm();
    }

    public CancelConfirmPopupWindow setListener(CancelConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public CancelConfirmPopupWindow setCancelConfirmListener(CancelConfirmListener listener) {
        return setListener(listener);
    }

    public CancelConfirmPopupWindow setTitle(String text) {
        TextView title = content.findViewById(R.id.title);
        title.setText(text);
        return this;
    }

    public CancelConfirmPopupWindow setConfirmText(String text) {
        TextView title = content.findViewById(R.id.confirm);
        title.setText(text);
        return this;
    }

    public CancelConfirmPopupWindow setCancelText(String text) {
        TextView title = content.findViewById(R.id.cancel);
        title.setText(text);
        return this;
    }
}
