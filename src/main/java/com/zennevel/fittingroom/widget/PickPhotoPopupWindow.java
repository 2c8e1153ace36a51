/*
 * Full-screen popup that offers album and camera options. Each option runs the listener the caller
 * supplied and then dismisses the popup. A translucent dark background covers the screen, and a
 * touch that reaches the root view also dismisses it.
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

public class PickPhotoPopupWindow extends PopupWindow {

    public PickPhotoPopupWindow(Context context, View.OnClickListener pickAlbumListener, View.OnClickListener pickCameraListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pick_photo_window, null);
        TextView album = view.findViewById(R.id.text_album);
        TextView takePhoto = view.findViewById(R.id.text_take_photo);
        album.setOnClickListener(view1 -> {
            pickAlbumListener.onClick(view1);
            dismiss();
        });
        takePhoto.setOnClickListener(view1 -> {
            pickCameraListener.onClick(view1);
            dismiss();
        });
        // This background and animation style are overwritten below by the dim color and
        // AnimAlpha, so the later values take effect.
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popup_window));
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(view);
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        setFullScreen();

        // ARGB color: black at alpha 0x8D, roughly 55% opaque.
        ColorDrawable dw = new ColorDrawable(0x8D000000);
        setAnimationStyle(R.style.AnimAlpha);
        setBackgroundDrawable(dw);
        // Touches consumed by the clickable option texts never reach this listener; others dismiss
        // the popup on their first event. Returning false leaves the event unconsumed.
        view.setOnTouchListener((v, event) -> {
            dismiss();
            return false;
        });
    }

    private void setFullScreen() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
