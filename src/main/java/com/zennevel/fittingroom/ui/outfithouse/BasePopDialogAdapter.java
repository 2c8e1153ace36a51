/*
 * Base for RecyclerView adapters that share a Context and report item taps by position through a
 * single OnClickItem callback, which stays null until set.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public abstract class BasePopDialogAdapter extends RecyclerView.Adapter {
    protected Context context;
    protected OnClickItem onClickListener;

    BasePopDialogAdapter(Context context) {
        this.context = context;
    }

    public interface OnClickItem {
        void onClick(int position);
    }

    public void setOnClickListener(OnClickItem onClickListener) {
        this.onClickListener = onClickListener;
    }
}
