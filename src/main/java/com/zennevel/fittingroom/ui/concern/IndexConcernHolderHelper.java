/*
 * Groups the RecyclerView row holders, one for each kind of row layout. Each holder declares
 * package-visible view fields tagged with layout ids. In its constructor it calls
 * ButterKnife.bind, which finds the matching _ViewBinding class and fills those fields from the
 * row view. The holders carry no logic of their own: whichever adapter creates them chooses the
 * holder and the layout. That layout must contain every bound id with a compatible view class.
 */
package com.zennevel.fittingroom.ui.concern;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.HorizontalCollocationArticleRecyclerView;
import com.zennevel.fittingroom.ui.index.GridCollocationRecyclerView;
import com.zennevel.fittingroom.view.FollowButton;

public class IndexConcernHolderHelper {

    /**
     * Holder with one bound view; btn_concern is typed only as TextView here.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_concern)
        TextView btnConcern;

        public EmptyViewHolder(View view) {
            super(view);
            // Fills every @BindView field before the constructor returns, or throws if the row
            // view lacks one of the ids.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Declared public, unlike most sibling holders, so code outside this package can name it; its
     * grid sits under recycler_view.
     */
    public static class BrandNoConcernHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_brand_avatar)
        SimpleDraweeView imageBrandAvatar;
        @BindView(R.id.text_brand_name)
        TextView textBrandName;
        @BindView(R.id.text_fans_count)
        TextView textFansCount;
        @BindView(R.id.text_author_desc)
        TextView textAuthorDesc;
        @BindView(R.id.btn_concern)
        FollowButton btnConcern;
        @BindView(R.id.layout_brand)
        RelativeLayout layoutBrand;
        @BindView(R.id.recycler_view)
        GridCollocationRecyclerView recyclerView;

        public BrandNoConcernHolder(View view) {
            super(view);
            // The view passed in must hold all seven ids declared above, including a FollowButton
            // under btn_concern.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the brand header plus a grid read from grid_recycler_view and a text_brand_new label;
     * it has no follow button.
     */
    static class BrandConcernHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_brand_avatar)
        SimpleDraweeView imageBrandAvatar;
        @BindView(R.id.text_brand_name)
        TextView textBrandName;
        @BindView(R.id.text_brand_desc)
        TextView textBrandDesc;
        @BindView(R.id.text_brand_time)
        TextView textBrandTime;
        @BindView(R.id.layout_brand)
        RelativeLayout layoutBrand;
        @BindView(R.id.grid_recycler_view)
        GridCollocationRecyclerView gridRecyclerView;
        @BindView(R.id.text_brand_new)
        TextView textBrandNew;

        public BrandConcernHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Widest holder: an author header with a follow button plus left and right article slots,
     * fifteen views in all.
     */
    public static class ArticleNoConcernHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_article_avatar)
        SimpleDraweeView imageArticleAvatar;
        @BindView(R.id.image_rz)
        ImageView imageRz;
        @BindView(R.id.layout_avatar)
        FrameLayout layoutAvatar;
        @BindView(R.id.text_author_name)
        TextView textAuthorName;
        @BindView(R.id.text_fans_count)
        TextView textFansCount;
        @BindView(R.id.layout_author_name)
        LinearLayout layoutAuthorName;
        @BindView(R.id.text_author_desc)
        TextView textAuthorDesc;
        @BindView(R.id.btn_concern)
        FollowButton btnConcern;
        @BindView(R.id.layout_author)
        RelativeLayout layoutAuthor;
        @BindView(R.id.image_article_left)
        SimpleDraweeView imageArticleLeft;
        @BindView(R.id.text_article_left)
        TextView textArticleLeft;
        @BindView(R.id.layout_article_left)
        LinearLayout layoutArticleLeft;
        @BindView(R.id.image_article_right)
        SimpleDraweeView imageArticleRight;
        @BindView(R.id.text_article_right)
        TextView textArticleRight;
        @BindView(R.id.layout_article_right)
        LinearLayout layoutArticleRight;

        public ArticleNoConcernHolder(View itemView) {
            super(itemView);
            // Binding uses the same itemView passed to super, so the fields point into the row
            // that RecyclerView reuses with this holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shares the author header ids and classes of ArticleNoConcernHolder, but replaces the two
     * article slots with one horizontal list under recycler_view.
     */
    static class CollocationArticleNoConcernHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_article_avatar)
        SimpleDraweeView imageArticleAvatar;
        @BindView(R.id.image_rz)
        ImageView imageRz;
        @BindView(R.id.layout_avatar)
        FrameLayout layoutAvatar;
        @BindView(R.id.text_author_name)
        TextView textAuthorName;
        @BindView(R.id.text_fans_count)
        TextView textFansCount;
        @BindView(R.id.layout_author_name)
        LinearLayout layoutAuthorName;
        @BindView(R.id.text_author_desc)
        TextView textAuthorDesc;
        @BindView(R.id.btn_concern)
        FollowButton btnConcern;
        @BindView(R.id.layout_author)
        RelativeLayout layoutAuthor;
        @BindView(R.id.recycler_view)
        HorizontalCollocationArticleRecyclerView recyclerView;

        public CollocationArticleNoConcernHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds only a grid bound under top_sku_collocation_view.
     */
    static class Top3RecHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_sku_collocation_view)
        GridCollocationRecyclerView gridCollocationRecyclerView;

        public Top3RecHolder(View view) {
            super(view);
            // A row view without top_sku_collocation_view makes this bind throw.
            ButterKnife.bind(this, view);
        }
    }
}
