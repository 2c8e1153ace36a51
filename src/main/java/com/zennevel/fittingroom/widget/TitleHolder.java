/*
 * Holds a section title row: an index icon, the title text, and a "more" area with its label, all
 * filled by view id.
 */
package com.zennevel.fittingroom.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;

public class TitleHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_index_title)
    public ImageView imageIndexTitle;
    @BindView(R.id.text_index_title)
    public TextView textIndexTitle;
    @BindView(R.id.layout_more)
    public View layoutMore;
    @BindView(R.id.text_more)
    public TextView textMore;

    public TitleHolder(View itemView) {
        super(itemView);
        // Binding happens in the constructor, so the fields can be used as soon as the holder
        // exists.
        ButterKnife.bind(this, itemView);
    }
}
