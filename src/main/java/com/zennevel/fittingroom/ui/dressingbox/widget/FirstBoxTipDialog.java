package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;

/**
 * Shown once, after the first item goes into the box of a user who has never had one: tells how
 * the box works. Its button closes it.
 */
public class FirstBoxTipDialog extends DialogFragment {

    public static FirstBoxTipDialog newInstance() {
        return new FirstBoxTipDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_first_box_tip, container, false);
        view.findViewById(R.id.text_confirm).setOnClickListener(v -> dismiss());
        return view;
    }
}
