/*
 * Groups the RecyclerView view holders for the index list: article top, bottom and more rows,
 * title rows, dividers, a footer, an expert header, and a combined-product item. Most holders bind
 * their views through ButterKnife in the constructor and expose them as fields for the adapter to
 * fill. The divider and footer holders keep no views of their own. The combined-product holder
 * instead builds callbacks in initCollocationView: onNext sizes and starts a bitmap synthesis and
 * fills the text fields, and the synthesized bitmap is drawn back into the same item view.
 */
package com.zennevel.fittingroom.ui.index;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.event.listener.OnCollocationSkuClickListener;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.ImageSynthesizer;
import com.zennevel.fittingroom.widget.CollocationSkuItemView;

import io.reactivex.functions.Consumer;

public class IndexViewHolderHelper {

    static class ArticleBottomHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are package-private so that the matching _ViewBinding class in this package
         * can assign and null them.
         */
        @BindView(R.id.text_article_like_count)
        TextView textArticleLikeCount;
        @BindView(R.id.image_article_like)
        ImageView imageArticleLike;
        @BindView(R.id.text_article_reply_count)
        TextView textArticleReplyCount;
        @BindView(R.id.image_article_reply)
        ImageView imageArticleReply;

        ArticleBottomHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind locates the matching binding class and fills every @BindView field,
            // so a layout missing any of these ids throws here.
            ButterKnife.bind(this, itemView);
        }

    }

    static class ArticleTopHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_article_avatar)
        ImageView imageArticleAvatar;
        @BindView(R.id.text_article_name)
        TextView textArticleName;
        @BindView(R.id.text_article_time)
        TextView textArticleTime;
        @BindView(R.id.text_article_desc)
        TextView textArticleDesc;
        @BindView(R.id.image_article_large)
        SimpleDraweeView imageArticleLarge;

        ArticleTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Holds no fields; the row view is shown as inflated.
     */
    static class DividerHolder extends RecyclerView.ViewHolder {
        DividerHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 组合商品的item
     */
    static class CollocationSkuHolder extends RecyclerView.ViewHolder {
        /**
         * Null until initCollocationView creates it, so that method must run before this callback
         * is handed out.
         */
        public Consumer<? super CollocationSku> onNext;
        Consumer<Throwable> onError;
        public GetCollocationSku getCollocationSku;
        /**
         * Must be assigned before onNext runs, because onNext reads and executes this object's
         * config with no null check.
         */
        public SynthesizeBitmap synthesizeBitmap;
        private Consumer<Bitmap> onNextBitmap;
        private Consumer<Throwable> onErrorBitmap;
        public CollocationSkuItemView view;
        public boolean hasBrand;

        CollocationSkuHolder(CollocationSkuItemView view) {
            super(view);
            this.view = view;
        }

        /**
         * Creates onNext, onNextBitmap and onErrorBitmap over the holder's item view. It also
         * resets the collocation background up front, before any product data is applied.
         */
        void initCollocationView(OnCollocationSkuClickListener onCollocationSkuClickListener) {
            CollocationSkuItemView itemView1 = ((CollocationSkuItemView) itemView);
            itemView1.resetCollocationBgColor();
            // Receives the synthesized bitmap, sets it as the item image, and then applies the
            // background colour.
            onNextBitmap = bitmap -> {
                itemView1.setCollocationImage(bitmap);
                itemView1.setCollocationBgColor();
            };
            onNext = (CollocationSku collocationSku) -> {
                // The listener is set again on every onNext call. The view's tag must already hold
                // an Integer, or the cast fails when the item is clicked.
                itemView1.setOnClickListener(v -> onCollocationSkuClickListener.onCollocationSkuClicked((Integer) v.getTag()));
                // The config takes this product's background colour and keeps the body shadow
                // visible.
                ImageSynthesizer.Config config = synthesizeBitmap.getConfig()
                        .setHideBodyShadow(false)
                        .setBackground(collocationSku.backgroundColor);
                int width = itemView1.getImageWidth();
                int height = itemView1.getImageHeight();
                // The measured size is used only when both sides are positive. Otherwise the width
                // is half the screen and the height follows the image view's aspect ratio: for
                // example, a 1080 px screen and ratio 1.5 give a width of 540 and a height of 810.
                if (width > 0 && height > 0) {
                    config.setWidth(width);
                    config.setHeight(height);
                } else {
                    width = CommonUtils.getScreenWidth(itemView1.getContext()) / 2;
                    // The float cast keeps the product fractional; the cast back to int truncates
                    // toward zero.
                    height = (int) ((float) width * itemView1.getImgCollocation().getAspectRatio());
                    config.setWidth(width);
                    config.setHeight(height);
                }

                // Results come back through onNextBitmap and onErrorBitmap. The lambda reads these
                // fields when it runs, so onErrorBitmap, which is assigned below, is already set
                // by then.
                synthesizeBitmap.setConfig(config)
                        .setLayerImage(collocationSku.image)
                        .setId()
                        .execute(onNextBitmap, onErrorBitmap);
                // The text fields are filled from the product; sku and category must be non-null,
                // or these lines throw.
                itemView1.readyBgColor(collocationSku.backgroundColor);
                itemView1.setOriginalPrice(collocationSku.sku.price);
                itemView1.setSkuPrice(collocationSku.sku.discountPrice);
                itemView1.setSkuTitle(collocationSku.name);
                itemView1.setBrand(collocationSku.brand);
                itemView1.setTextCollocationTag(collocationSku.category.name);
            };
            onErrorBitmap = throwable -> {
                // bitmap synthesis errors are ignored
            };
        }
    }

    static class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_index_title)
        ImageView imageIndexTitle;
        @BindView(R.id.text_index_title)
        TextView textIndexTitle;

        TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Has no bound views; the footer layout is used unchanged.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View view) {
            super(view);
        }
    }

    static class ArticleMoreHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_more)
        TextView textMore;
        @BindView(R.id.image_more)
        ImageView imageMore;

        ArticleMoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Keeps the header typed as ExpertHeaderView so the adapter can call its methods without a
     * cast.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {
        ExpertHeaderView headerView;

        HeadViewHolder(ExpertHeaderView view) {
            super(view);
            headerView = view;
        }
    }

}
