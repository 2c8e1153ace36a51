/*
 * Shows a full-screen popup with a delete button over a dark translucent backdrop. Tapping the
 * button or touching anywhere in the content dismisses it. Callers attach their delete action with
 * setOnDeleteClickListener, which runs the action and then closes the window.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class CommentDeleteWindow extends PopupWindow {

    TextView btnConfirm;

    public CommentDeleteWindow(final Context context) {

        final View view = LayoutInflater.from(context).inflate(R.layout.comment_delete_window, null);

        btnConfirm = view.findViewById(R.id.btn_delete);
        // The default action only closes the window; setOnDeleteClickListener replaces it.
        btnConfirm.setOnClickListener(v -> {
            dismiss();
        });

        this.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popup_window));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setContentView(view);
        this.setAnimationStyle(R.style.PopupWindowAnimStyle);

        setWindowSize();

        // Set after the calls above, this drawable and the AnimAlpha style are the background and
        // animation the window ends up with.
        ColorDrawable dw = new ColorDrawable(0x8D000000);
        this.setAnimationStyle(R.style.AnimAlpha);
        this.setBackgroundDrawable(dw);

        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the dismiss.
        view.setOnTouchListener((v, event) -> {
            dismiss();
            return false;
        });
    }

    /**
     * Replaces the default listener; the callback runs before the window is dismissed.
     */
    public void setOnDeleteClickListener(View.OnClickListener onDeleteClickListener) {
        btnConfirm.setOnClickListener(v -> {
            onDeleteClickListener.onClick(v);
            dismiss();
        });
    }

    /**
     * Filling the screen lets the dark backdrop cover everything behind the popup.
     */
    private void setWindowSize() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
