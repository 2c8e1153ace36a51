/*
 * Holds the views of one box row, looked up by id once when the holder is created.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.AddToBoxView;

public class BoxViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_spu_price)
    TextView textPrice;
    @BindView(R.id.text_add_to_box)
    AddToBoxView textAddToBox;
    @BindView(R.id.image_sku)
    SimpleDraweeView imageSku;
    @BindView(R.id.image_collocation)
    ImageView imageCollocation;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;

    public BoxViewHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields from itemView. The fields are package-private so the binding
        // class can set them.
        ButterKnife.bind(this, itemView);
    }
}
