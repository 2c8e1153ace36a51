/*
 * Holds the views of a section title row: the title text, two title images, a "more" container
 * with its text, and an arrow image.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;

public class ItemTopHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_more)
    public TextView textMore;
    @BindView(R.id.layout_more)
    public View layoutMore;
    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.image_title)
    public ImageView imageTitle;
    @BindView(R.id.image_title_right)
    public ImageView imageTitleRight;
    @BindView(R.id.image_arrow)
    public ImageView imageArrow;

    public ItemTopHolder(View itemView) {
        super(itemView);
        // Binding runs in the constructor, so every field is set before the adapter uses the
        // holder. A layout missing one of these ids fails here rather than at first use.
        ButterKnife.bind(this, itemView);
    }
}
