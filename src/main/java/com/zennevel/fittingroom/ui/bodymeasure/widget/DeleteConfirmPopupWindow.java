/*
 * Full-screen popup that shows a message over a translucent black backdrop, with one delete
 * action. Any touch that no child view consumes closes it, running the optional onDismissExtra
 * callback first. A click on the delete text closes it and then runs the listener given to
 * setClickListener.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class DeleteConfirmPopupWindow extends PopupWindow {

    private TextView text_delete;
    private onDismissExtra onDismissExtra;

    public DeleteConfirmPopupWindow(Context context, String content) {
        // Uses a built-in default label for the delete text.
        init(context, content, "删除");
    }

    public DeleteConfirmPopupWindow(Context context, String content, String textDelete) {
        init(context, content, textDelete);
    }

    private void init(Context context, String content, String textDelete) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_delete_confirm, null);
        TextView tvContent = inflate.findViewById(R.id.text_info);
        text_delete = inflate.findViewById(R.id.text_delete);
        tvContent.setText(content);
        text_delete.setText(textDelete);
        // Focusable, so the popup receives key input such as back while it is shown.
        setFocusable(true);
        setContentView(inflate);
        setBackgroundDrawable(new ColorDrawable(0x8D000000));
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        setWindowSize();
        // Dismissal already happens on the first event of the touch; returning false leaves that
        // event unconsumed.
        inflate.setOnTouchListener((v, event) -> {
            if (onDismissExtra != null) {
                onDismissExtra.onDismiss();
            }
            dismiss();
            return false;
        });
    }

    public void setOnDismissExtra(DeleteConfirmPopupWindow.onDismissExtra onDismissExtra) {
        this.onDismissExtra = onDismissExtra;
    }

    public void setClickListener(View.OnClickListener listener) {
        // Dismisses before calling the listener; a null listener still closes the popup.
        text_delete.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    private void setWindowSize() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public interface onDismissExtra {
        void onDismiss();
    }
}
