/*
 * Shows a dialog fragment with no title bar and a single confirm text. The view is bound with
 * ButterKnife in onViewCreated and unbound in onDestroyView, so button_confirm can only be used
 * between those two calls.
 */
package com.zennevel.fittingroom.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
 * Asks the user to give the app five stars. Its button tells the fragment that showed it (as the
 * positive button) and closes it.
 */
public class FiveStarTipDialog extends BaseDialogFragment {

    @BindView(R.id.text_confirm)
    TextView button_confirm;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_NoTitleBar_Trans);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to container, because the dialog's window adds it itself.
        return inflater.inflate(R.layout.dialog_five_star_tip, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The positive button code goes to the base class's onDialogClick before dismiss() runs,
        // so the click is reported even though the dialog then closes.
        button_confirm.setOnClickListener(v -> {
            onDialogClick(DialogInterface.BUTTON_POSITIVE);
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        // Drops the ButterKnife bindings before the view is destroyed, so the field stops holding
        // a view that is gone.
        unbinder.unbind();
        super.onDestroyView();
    }
}
