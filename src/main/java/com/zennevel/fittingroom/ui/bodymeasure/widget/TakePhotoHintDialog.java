/*
 * A dialog fragment with no frame that inflates its hint layout, binds its views, and closes
 * itself when the confirm text is tapped.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.baselibrary.BaseDialogFragment;
import com.zennevel.fittingroom.R;

/**
 * Hint shown before the first selfie: how to hold the phone for the face rebuild. The confirm
 * button closes it.
 */
public class TakePhotoHintDialog extends BaseDialogFragment {
    @BindView(R.id.text_confirm)
    TextView buttonConfirm;
    private Unbinder unbinder;

    public static TakePhotoHintDialog newInstance() {
        return new TakePhotoHintDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the dialog is created, so the frameless style and theme apply to it.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_take_photo_hint, container);
        unbinder = ButterKnife.bind(this, view);
        // Tapping confirm only dismisses the dialog; it sends no result back to the caller.
        buttonConfirm.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view is torn down, so a recreated view binds again in
        // onCreateView.
        unbinder.unbind();
    }
}
