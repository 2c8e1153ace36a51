/*
 * RecyclerView.ViewHolder that adds nothing beyond passing its item view to the base constructor.
 */
package com.zennevel.fittingroom.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

}
