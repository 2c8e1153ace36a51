/*
 * Shows a caller-supplied RecyclerView adapter as a grid in a dialog pinned to the bottom of the
 * screen and reports the chosen position through OnDismiss. The caller configures it with chained
 * setters before showing it: context, adapter, column count, title, title style and listener.
 * onCreateView and onCreateDialog both size the dialog to BaseApplicationLike.x, and onViewCreated
 * then wires the grid and the click handler. isCheck records that the outcome has already been
 * handled, so a dialog closed by a click does not also report -12.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.baselibrary.BaseDialogFragment;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.interactor.Interactor;
import com.orhanobut.logger.Logger;

public class OutFitPopDialog extends BaseDialogFragment {
    /**
     * Must be a BasePopDialogAdapter, because onViewCreated casts it to attach the click listener.
     */
    RecyclerView.Adapter adapter;
    RecyclerView recyclerView;
    Context mContext;
    /**
     * Self reference used inside the click lambda to dismiss this dialog.
     */
    BaseDialogFragment mDialog = this;
    /**
     * Number of grid columns; with the default of 4, nine items fill three rows.
     */
    int spanCount = 4;
    OnDismiss onDismiss;
    Interactor interactor;
    private String title;
    private Boolean isWithImgTitle = false;

    /**
     * Set before any dismiss that is already handled, so onDismiss skips its no-selection report.
     */
    boolean isCheck = false;


    public OutFitPopDialog setmContext(Context mContext) {
        this.mContext = mContext;

        return this;
    }

    public OutFitPopDialog setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;


        return this;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here in onCreate, before the dialog is built, for the Theme_Dialog_Pop
        // theme to apply.
        setStyle(2, R.style.Theme_Dialog_Pop);

    }

    public OutFitPopDialog setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public OutFitPopDialog setRVAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;

        return this;
    }

    public OutFitPopDialog setInteractor(Interactor interactor) {
        this.interactor = interactor;


        return this;
    }

    public OutFitPopDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public OutFitPopDialog setWithImgTitle(Boolean withImgTitle) {
        isWithImgTitle = withImgTitle;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_out_fit_pop, container);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.ll_parent);
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        Logger.e(BaseApplicationLike.x + "");
        // The content width is set to the same BaseApplicationLike.x value that onCreateDialog
        // gives the window.
        layoutParams.width = BaseApplicationLike.x;
        parent.setLayoutParams(layoutParams);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        // With isWithImgTitle the title goes into the drawable title view, which is made visible
        // first; otherwise it goes into the plain tv_title.
        if (isWithImgTitle) {
            view.findViewById(R.id.tv_title_with_drawable).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_title_with_drawable)).setText(title);
        } else {
            ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        }


        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = BaseApplicationLike.x;
        // Height follows the content, and Gravity.BOTTOM keeps the window against the bottom edge.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog that the system recreated has lost its adapter and listeners, which cannot be
        // saved, so it closes without reporting.
        if (adapter == null) {
            isCheck = true;
            dismiss();
            return;
        }
        // mContext must be set before showing; spanCount sets the columns of the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        recyclerView.setAdapter(adapter);
        ((BasePopDialogAdapter) adapter).setOnClickListener(clickedPosition -> {

            Logger.e("onClick clickedPosition" + clickedPosition);
            // isCheck is set before the dialog closes, so the listener hears clickedPosition once
            // and never -12 for this close.
            isCheck = true;
            onDismiss.onDismiss(clickedPosition);
            mDialog.dismiss();

        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // -12 tells the listener that the dialog closed without a selection
        if (!isCheck)
            onDismiss.onDismiss(-12);
        // The listener is told before the base class finishes its own dismiss handling.
        super.onDismiss(dialog);
    }

    /**
     * Receives the clicked adapter position, or -12 when the dialog closed without a selection.
     */
    interface OnDismiss {
        void onDismiss(int position);
    }


}
