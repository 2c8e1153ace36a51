/*
 * Shows a modal dialog built from a custom layout with an optional title, a message, a confirm
 * button, and either a cancel button or a close icon. Callers set the texts and a confirm action
 * on Builder and call build. onCreateDialog then inflates the layout, applies the texts and wires
 * each button to dismiss the dialog, and confirm also invokes the stored listener. The four texts
 * are saved as one array in onSaveInstanceState and read back in onCreateDialog when the framework
 * recreates the fragment.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

/**
 * Instances come from Builder.build(), which copies its values into the fields. The framework
 * recreates the dialog through the public constructor, and the texts come back from the saved
 * state; the confirm listener does not survive.
 */
@SuppressLint("ValidFragment")
public class GenericTwoButtonsDialog extends DialogFragment {

    public TextView titleView;
    public TextView contentView;
    ImageView close;
    Button cancel;
    Button confirm;

    String title;
    String content;
    String confirmText;
    String cancelText;
    boolean isSingleButton = false;

    /**
     * This runs after dismiss when confirm is tapped. If it is null, confirm only closes the
     * dialog.
     */
    public View.OnClickListener onConfirmListener;

    public GenericTwoButtonsDialog() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The order is title, content, confirmText, cancelText. onCreateDialog reads the same
        // indices, so both sides must change together.
        outState.putStringArray("texts", new String[]{title, content, confirmText, cancelText});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the window background so only the inflated layout's own drawing shows.
        // getDialog() is available here because a DialogFragment creates its dialog before its
        // view.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restored texts overwrite whatever build set. On a first show the bundle is null and the
        // builder's values stay.
        if (savedInstanceState != null && savedInstanceState.getStringArray("texts") != null) {
            String[] texts = savedInstanceState.getStringArray("texts");
            title = texts[0];
            content = texts[1];
            confirmText = texts[2];
            cancelText = texts[3];
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_generic_two_buttons, null);
        titleView = view.findViewById(R.id.title);
        contentView = view.findViewById(R.id.content);
        close = view.findViewById(R.id.close);
        cancel = view.findViewById(R.id.cancel);
        confirm = view.findViewById(R.id.confirm);
        // A null or empty title hides the title row with GONE, so it takes no space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        contentView.setText(content);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A cancel text swaps the close icon for a cancel button. For example, setCancelText("No")
        // hides close and shows a No button, while no cancel text leaves only close and confirm.
        if (!TextUtils.isEmpty(cancelText)) {
            close.setVisibility(View.GONE);
            cancel.setText(cancelText);
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            cancel.setVisibility(View.GONE);
        }
        confirm.setText(confirmText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the listener, so the dialog closes even when no listener is
                // set.
                dismiss();
                if (onConfirmListener != null)
                    onConfirmListener.onClick(view);
            }
        });

        builder.setView(view);
        return builder.create();
    }

    /**
     * Collects values for build. Each setter returns the builder for chaining, and any text left
     * unset stays null.
     */
    public static class Builder {
        String title;
        String content;
        String confirmText;
        String cancelText;
        View.OnClickListener onConfirmListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setConfirmAction(View.OnClickListener onConfirmListener) {
            this.onConfirmListener = onConfirmListener;
            return this;
        }

        public GenericTwoButtonsDialog build() {
            GenericTwoButtonsDialog dialog = new GenericTwoButtonsDialog();
            dialog.title = title;
            dialog.content = content;
            // An empty cancel text is not copied, so dialog.cancelText stays null and
            // onCreateDialog shows the close icon instead of a cancel button.
            if (TextUtils.isEmpty(cancelText)) {
                dialog.isSingleButton = true;
            } else {
                dialog.cancelText = cancelText;
            }
            dialog.confirmText = confirmText;
            dialog.onConfirmListener = onConfirmListener;
            return dialog;
        }
    }
}
