/*
 * Popup that covers the whole screen with a dimmed backdrop and two text options. Until a caller
 * installs a handler through one of the two setters, each option only closes the popup; once
 * installed, the handler runs and the popup then closes. setMsgType relabels the second option,
 * and a touch on the root view also closes the window.
 */
package com.zennevel.fittingroom.ui.mine;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class CommentReplyWindow extends PopupWindow {

    TextView textAlbum;
    TextView textTakePhoto;

    public CommentReplyWindow(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.comment_reply_window, null);
        textAlbum = (TextView) root.findViewById(R.id.text_album);
        textTakePhoto = (TextView) root.findViewById(R.id.text_take_photo);
        textAlbum.setOnClickListener(view -> {
            dismiss();
        });
        textTakePhoto.setOnClickListener(view -> {
            dismiss();
        });


        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popup_window));
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(root);
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        setWindowSize();
        // Of the two backgrounds and two animation styles set here, the later calls are the ones
        // in effect: this translucent black ColorDrawable and AnimAlpha.
        ColorDrawable dw = new ColorDrawable(0x8d000000);
        setAnimationStyle(R.style.AnimAlpha);
        this.setBackgroundDrawable(dw);
        root.setOnTouchListener((view, motionEvent) -> {
            dismiss();
            // Returning false leaves the touch event unconsumed after the dismiss.
            return false;
        });
    }

    /**
     * Replaces the constructor's listener. The given listener must be non-null, or the click
     * throws before the popup closes.
     */
    public void setOnCommentDetailClickListener(View.OnClickListener mOnAlbumClickListener) {
        textAlbum.setOnClickListener(view -> {
            mOnAlbumClickListener.onClick(view);
            dismiss();
        });
    }

    public void setOnReplyClickListener(View.OnClickListener mOnTakePhotoClickListener) {
        textTakePhoto.setOnClickListener(view -> {
            mOnTakePhotoClickListener.onClick(view);
            dismiss();
        });
    }

    /**
     * Only the second option's label changes. An unknown type keeps the current label, and a null
     * type throws.
     */
    public void setMsgType(String msgType) {
        if(msgType.equals("article_comment")) {
            textTakePhoto.setText("查看专题");
        } else if(msgType.equals("collocation_comment")) {
            textTakePhoto.setText("查看详情");
        } else if(msgType.equals("collocation_article_comment")) {
            textTakePhoto.setText("查看合辑");
        }
    }

    private void setWindowSize() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
