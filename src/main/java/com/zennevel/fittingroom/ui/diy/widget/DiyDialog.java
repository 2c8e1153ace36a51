/*
 * Dialog fragment that shows a message with a confirm button that dismisses it. The text can be
 * set before or after the view exists. setText stores it and shows it at once if the view is
 * bound, and onCreateView applies stored non-empty text when the view is created. ButterKnife
 * binds the views in onCreateView and unbinds them in onDestroyView.
 */
package com.zennevel.fittingroom.ui.diy.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.baselibrary.BaseDialogFragment;
import com.zennevel.fittingroom.R;

public class DiyDialog extends BaseDialogFragment {
    private Unbinder unbinder;

    @BindView(R.id.text_confirm)
    TextView button_confirm;
    @BindView(R.id.textview)
    TextView textview;
    private String text;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_diy_empty_wardrobe, container);
        unbinder = ButterKnife.bind(this, view);
        button_confirm.setOnClickListener(v -> {
            this.dismiss();
        });

        // Null or empty stored text keeps the message defined in the layout.
        if (!TextUtils.isEmpty(text)) {
            textview.setText(text);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setText(String text) {
        this.text = text;
        // textview is null before onCreateView and after unbind, so in those states the text is
        // only stored.
        if (textview != null) {
            textview.setText(text);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which is what setText's null check depends on.
        unbinder.unbind();
    }
}
