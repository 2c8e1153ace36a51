/*
 * RecyclerView holder for the header of the collocation detail list. It holds the overview and
 * floating bar groups, the cloth image, a swipe view, tab hosts and set buttons for hairstyle,
 * shoe, makeup and glass, zoom, cover and diy views, and five sku tag slots. The constructor binds
 * them all through ButterKnife, so each id must exist in the header layout with a compatible type.
 * The holder itself sets no listeners or content.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.SwipeView;

public class CollocationDetailHeaderHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.grp_overview)
    ViewGroup mGrpOverview;
    /**
     * The view with id viewpager_top_cloth is bound as an ImageView, so the layout must provide an
     * ImageView or a subclass there.
     */
    @BindView(R.id.viewpager_top_cloth)
    ImageView clothImages;
    @BindView(R.id.swipe_view)
    SwipeView mSwipeView;
    @BindView(R.id.floating_bar)
    ViewGroup mFloatingBar;
    @BindView(R.id.th_hairstyle)
    TabHost mTabHostHairstyle;
    @BindView(R.id.th_shoe)
    TabHost mTabHostShoe;
    @BindView(R.id.th_makeup)
    TabHost mTabHostMakeup;
    @BindView(R.id.th_glass)
    TabHost mTabHostGlass;
    /**
     * Bound as a plain View, so any view type is accepted for this id.
     */
    @BindView(R.id.cover)
    View mViewCover;
    @BindView(R.id.btn_set_hairstyle)
    FrameLayout btnSetHairstyle;
    @BindView(R.id.btn_set_shoes)
    FrameLayout btnSetShoes;
    @BindView(R.id.image_makeup)
    ImageView imageMakeup;
    @BindView(R.id.image_glass)
    ImageView imageGlass;
    @BindView(R.id.btn_set_glass)
    View btnSetGlass;
    @BindView(R.id.btn_set_makeup)
    View btnSetMakeup;
    @BindView(R.id.image_zoom)
    View imageZoom;
    /**
     * The sku tag slots are plain Views: three top slots followed by two bottom slots.
     */
    @BindView(R.id.layout_collocation_sku_tag_top_1)
    View layoutCollocationSkuTagTop1;
    @BindView(R.id.layout_collocation_sku_tag_top_2)
    View layoutCollocationSkuTagTop2;
    @BindView(R.id.layout_collocation_sku_tag_top_3)
    View layoutCollocationSkuTagTop3;
    @BindView(R.id.layout_collocation_sku_tag_bottom_1)
    View layoutCollocationSkuTagBottom1;
    @BindView(R.id.layout_collocation_sku_tag_bottom_2)
    View layoutCollocationSkuTagBottom2;
    @BindView(R.id.btn_diy)
    View btnDiy;

    public CollocationDetailHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
