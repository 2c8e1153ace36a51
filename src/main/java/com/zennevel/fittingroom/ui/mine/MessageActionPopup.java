package com.zennevel.fittingroom.ui.mine;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

/**
 * Full-screen popup over a dark scrim with the two actions on a message: reply to it, or check
 * the article or collocation it was left on. A tap on either action or outside them closes it.
 */
public class MessageActionPopup extends PopupWindow {

    private final TextView btnReply;
    private final TextView btnCheck;

    public MessageActionPopup(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_message_action, null);
        btnReply = (TextView) view.findViewById(R.id.btn_reply);
        btnCheck = (TextView) view.findViewById(R.id.btn_check);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x8D000000));
        setAnimationStyle(R.style.AnimAlpha);
        view.setOnClickListener(v -> dismiss());
    }

    /**
     * Only comments on an article, a collocation article or a collocation have a source to check.
     */
    public void setMessageType(String msgType) {
        boolean hasSource = "article_comment".equals(msgType) || "collocation_comment".equals(msgType)
                || "collocation_article_comment".equals(msgType);
        btnCheck.setVisibility(hasSource ? View.VISIBLE : View.GONE);
    }

    public void setOnReplyClickListener(View.OnClickListener listener) {
        btnReply.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
    }

    public void setOnCheckClickListener(View.OnClickListener listener) {
        btnCheck.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
    }
}
