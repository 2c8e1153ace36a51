/*
 * Shows a full-screen popup with two buttons: continue only closes it, while advice runs the
 * caller's listener and then closes it. An optional hint replaces the title text, and the shorter
 * constructor passes an empty string, which leaves the layout's title. Touching the root view also
 * closes it.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class RecommendQuestionnaireDialog extends PopupWindow {


    public RecommendQuestionnaireDialog(Context context, View.OnClickListener listener) {
        this(context, listener, "");
    }

    public RecommendQuestionnaireDialog(Context context, View.OnClickListener listener, String hint) {
        init(context, listener, hint);
    }

    TextView btnContinue;
    TextView btnAdvice;

    private void init(Context context, View.OnClickListener listener, String hint) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recommend_choose_result, null);
        btnContinue = view.findViewById(R.id.btn_continue);
        btnAdvice = view.findViewById(R.id.btn_advice);

        btnContinue.setOnClickListener(v -> {
            dismiss();
        });
        // The listener runs before dismiss, so it still sees the popup open.
        btnAdvice.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        if (!TextUtils.isEmpty(hint)) {
            TextView textView = view.findViewById(R.id.text_title);
            textView.setText(hint);
        }
        // The later setBackgroundDrawable and setAnimationStyle calls replace these, so the colour
        // drawable and AnimAlpha are what take effect.
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popup_window));
        // With a background set, these let the popup close on touches outside it and receive key
        // input.
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(view);
        setAnimationStyle(R.style.PopupWindowAnimStyle);

        setWindowSize();

        ColorDrawable dw = new ColorDrawable(-1929379840);
        setAnimationStyle(R.style.AnimAlpha);
        setBackgroundDrawable(dw);

        // Returning false leaves the touch unconsumed after dismissing.
        view.setOnTouchListener((v, event) -> {
            dismiss();
            return false;
        });
    }

    private void setWindowSize() {

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
