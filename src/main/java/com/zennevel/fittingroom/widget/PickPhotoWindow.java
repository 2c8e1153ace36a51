/*
 * Shows a full-screen popup with two choices, album or take photo. Each tap runs the caller's
 * listener and then dismisses the window, and a touch anywhere on the content also dismisses it.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class PickPhotoWindow extends PopupWindow {

    public PickPhotoWindow(Context context,
                           View.OnClickListener onAlbumClickListener,
                           View.OnClickListener onTakePhotoClickListener) {
        View content = LayoutInflater.from(context).inflate(R.layout.pick_photo_window, null);
        TextView textAlbum = (TextView) content.findViewById(R.id.text_album);
        TextView textTakePhoto = (TextView) content.findViewById(R.id.text_take_photo);

        // The caller's listener runs before dismiss, and both listeners are called without a null
        // check.
        textAlbum.setOnClickListener(view -> {
            onAlbumClickListener.onClick(view);
            dismiss();
        });

        textTakePhoto.setOnClickListener(view -> {
            onTakePhotoClickListener.onClick(view);
            dismiss();
        });

        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popup_window));
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(content);
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        setWindowSize();

        // These calls replace the background and animation style set above, so the window ends
        // with a translucent dark backdrop and the AnimAlpha style.
        ColorDrawable dw = new ColorDrawable(0x8D000000);
        setAnimationStyle(R.style.AnimAlpha);
        setBackgroundDrawable(dw);
        // Returning false leaves the touch unconsumed, so it still reaches the child's own
        // handlers.
        content.setOnTouchListener((view, event) -> {
            dismiss();
            return false;
        });
    }

    private void setWindowSize() {
        // MATCH_PARENT in both directions makes the window, and so its dimmed backdrop, cover the
        // whole screen.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
