/*
 * Wraps an AlertDialog.Builder. The button setters fill it, show builds and shows the dialog and
 * keeps it, and dismiss closes that kept dialog.
 */
package com.zennevel.base.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * A dialog with two buttons. The buttons run the given listeners, which close the dialog with the
 * builder's dismiss.
 */
public class ConfirmDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;
        private AlertDialog dialog;

        public Builder(Activity activity) {
            builder = new AlertDialog.Builder(activity);
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            // The listener is handed the dialog's button for which. The dialog field is set only
            // by show, and the buttons can be clicked only once the dialog is shown.
            builder.setNegativeButton(text, (dialogInterface, which) -> listener.onClick(dialog.getButton(which)));
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            builder.setPositiveButton(text, (dialogInterface, which) -> listener.onClick(dialog.getButton(which)));
            return this;
        }

        public void show() {
            dialog = builder.show();
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
