/*
 * Dialog built from dialog_wish_list_confirm with a close button and an add-to-like button. Close
 * dismisses the dialog. The add button passes its click to onConfirmListener when one is set and
 * leaves the dialog open. The NewSpu given to setSpu is only stored and returned by getSpu.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;

@SuppressLint("ValidFragment")
public class WishListConfirmDialog extends DialogFragment {

    /**
     * The listener is read at click time, so assigning it after the dialog is shown still takes
     * effect.
     */
    public View.OnClickListener onConfirmListener;

    ImageView close;
    ImageView addToLike;
    private NewSpu spu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fully transparent colour (0) replaces the window background, so only what the inflated
        // layout draws is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated without a parent because AlertDialog.Builder.setView attaches the view to the
        // dialog.
        View view = inflater.inflate(R.layout.dialog_wish_list_confirm, null);
        close = (ImageView) view.findViewById(R.id.close);
        addToLike = (ImageView) view.findViewById(R.id.add_to_like);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WishListConfirmDialog.this.dismiss();
            }
        });

        addToLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(v);
                }
            }
        });
        builder.setView(view);
        return builder.create();
    }

    /**
     * Returns this, so the call can be chained with other setup on the same dialog.
     */
    public WishListConfirmDialog setSpu(NewSpu spu) {
        this.spu = spu;
        return this;
    }

    public NewSpu getSpu() {
        return spu;
    }
}
