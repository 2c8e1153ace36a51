/*
 * A confirm/cancel dialog whose title, description and button listeners are set through chained
 * setters before it is shown. onCreateView inflates the layout, binds the views with ButterKnife
 * and copies each non-null value onto them, and onDestroyView releases that binding. Values set
 * after the view exists are not applied to it, because they are only read while the view is being
 * created.
 */
package com.zennevel.fittingroom.widget.outfit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.baselibrary.BaseDialogFragment;
import com.zennevel.fittingroom.R;

public class CommonOutfitDialog extends BaseDialogFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private String desc;
    private String title;
    private Integer iconResId;
    Unbinder unbinder;

    public CommonOutfitDialog setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public CommonOutfitDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonOutfitDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public CommonOutfitDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * setOnConfirmListener and setOnConfirmClickListener are aliases; all three setters replace
     * the same single confirm listener.
     */
    public CommonOutfitDialog setOnConfirmListener(View.OnClickListener confirmListener) {
        return setConfirmListener(confirmListener);
    }

    public CommonOutfitDialog setOnConfirmClickListener(View.OnClickListener confirmListener) {
        return setConfirmListener(confirmListener);
    }

    public CommonOutfitDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public CommonOutfitDialog setOnCancelListener(View.OnClickListener cancelListener) {
        return setCancelListener(cancelListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_common_outfit_dialog, container);
        unbinder = ButterKnife.bind(this, view);
        if (title != null)
            tvTitle.setText(title);
        if (desc != null)
            tvDesc.setText(desc);

        // A button whose listener was never set gets no click handler from this class.
        if (cancelListener != null)
            btnCancel.setOnClickListener(cancelListener);
        if (confirmListener != null)
            btnConfirm.setOnClickListener(confirmListener);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the dialog is created, so the frameless style and the pop theme apply to it.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_Pop);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound view fields once the view is gone, so they no longer refer
        // to the old views.
        unbinder.unbind();
    }
}
