/*
 * The asking page is handed in through setFragment, which returns the dialog so the call can be
 * chained before showing it. The completed button dismisses the dialog and then, only if that page
 * is a BaseFragment2, calls its onSaveComplete; with no page or another type it just dismisses.
 * The ButterKnife bindings made in onCreateView are released in onDestroyView.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zennevel.baselibrary.BaseDialogFragment;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.BaseFragment2;

/**
 * Tells the user that the fit answers are saved. Its button closes it and tells the page that
 * asked the questions that the save is complete.
 */
public class BodyFitParamsChangedCompletedDialog extends BaseDialogFragment {
    /**
     * A plain field: a dialog recreated by the system starts with it null, so its button then only
     * dismisses.
     */
    private Fragment fragment;
    private Unbinder unbinder;

    public BodyFitParamsChangedCompletedDialog setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_body_fit_params_completed, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btn_completed)
    void completed() {
        dismiss();
        if (fragment instanceof BaseFragment2) {
            ((BaseFragment2) fragment).onSaveComplete();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
