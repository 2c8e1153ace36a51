/*
 * Groups the view holders for the search result list rows: no result, filter bar, collocation
 * article, article and shop. Each holder's constructor calls ButterKnife.bind, which fills its
 * @BindView fields from the item view through the matching binding class. The fields are therefore
 * ready as soon as construction returns. The holders are static and package-private, so adapters
 * in this package can create them without an outer instance. Building a holder over an item view
 * that lacks any annotated id, or has a view of the wrong class, throws.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class SearchResultHolderHelper {
    static class NoResultHolder extends RecyclerView.ViewHolder {
        /**
         * Fields are left non-private because the binding class assigns them directly.
         */
        @BindView(R.id.text_empty)
        TextView textEmpty;

        public NoResultHolder(View itemView) {
            super(itemView);
            // The Unbinder returned by bind is discarded, so the holder's fields are never
            // cleared. They keep referencing the views of this item view for the holder's whole
            // life.
            ButterKnife.bind(this, itemView);
        }
    }

    static class FilterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_sort)
        View btnSort;
        @BindView(R.id.btn_sale)
        TextView btnSale;
        @BindView(R.id.btn_filter)
        View btnFilter;
        @BindView(R.id.text_sort)
        TextView textSort;
        @BindView(R.id.image_sort)
        ImageView imageSort;
        @BindView(R.id.text_spu)
        TextView textSpu;
        @BindView(R.id.btn_spu)
        FrameLayout btnSpu;
        @BindView(R.id.text_sku)
        TextView textSku;
        @BindView(R.id.btn_sku)
        FrameLayout btnSku;
        @BindView(R.id.layout_bottom)
        View layoutBottom;
        @BindView(R.id.tv_filter_num)
        TextView textFilterNum;

        /**
         * The filter bar holder only looks its views up. Click handling for sort, sale, filter,
         * spu and sku has to be wired by whatever creates it.
         */
        public FilterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class CollocationArticleHolder extends RecyclerView.ViewHolder {

        /**
         * text_more, layout_more and text_name are also used by ArticleHolder. Each holder
         * searches only its own itemView, so the shared id names do not clash between row layouts.
         */
        @BindView(R.id.text_more)
        TextView textMore;
        @BindView(R.id.layout_more)
        LinearLayout layoutMore;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_num)
        TextView textNum;
        @BindView(R.id.layout_collocation_article)
        LinearLayout layoutCollocationArticle;

        public CollocationArticleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ArticleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_more)
        TextView textMore;
        @BindView(R.id.layout_more)
        LinearLayout layoutMore;
        @BindView(R.id.image_article)
        SimpleDraweeView imageArticle;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.layout_topic)
        View layoutTopic;

        public ArticleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ShopHolder extends RecyclerView.ViewHolder {

        /**
         * ShopHolder expects two brand slots, left and right, each an image, a label and a
         * LinearLayout container. Both must be present in the row layout or construction fails.
         */
        @BindView(R.id.text_index_title)
        TextView textIndexTitle;
        @BindView(R.id.text_more)
        TextView textMore;
        @BindView(R.id.layout_more)
        LinearLayout layoutMore;
        @BindView(R.id.image_brand_left)
        SimpleDraweeView imageBrandLeft;
        @BindView(R.id.text_brand_left)
        TextView textBrandLeft;
        @BindView(R.id.brand_left)
        LinearLayout brandLeft;
        @BindView(R.id.image_brand_right)
        SimpleDraweeView imageBrandRight;
        @BindView(R.id.text_brand_right)
        TextView textBrandRight;
        @BindView(R.id.brand_right)
        LinearLayout brandRight;

        public ShopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
