package com.zennevel.fittingroom.widget;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.CollocationWrapper2;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.domain.usecase.feed.CollocationFeedUseCase;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationLikeClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import io.reactivex.functions.Consumer;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

/**
 * A collocation card of the search result list, as CollocationViewHolder is for the other lists:
 * bind loads the collocation and shows its composed picture, tags, likes and owner. A like sends
 * the "like" feedback and an unlike removes the collocation from the favourites; the card shows
 * the change at once and takes it back when the request fails.
 */
public class CollocationItemHolder extends RecyclerView.ViewHolder {
    private ArticleListUseCase getCollocation;
    private LayeredImageInteractor imageLoader;
    private ArticleUseCase markSeen;
    private CollocationOwnerUseCase removeFavorite;
    private CollocationFeedUseCase sendFeedback;
    private boolean markSeenOnShow;
    private OnCollocationClickListener clickListener;
    private OnCollocationOwnerClickListener ownerClickListener;
    private OnCollocationLikeClickListener likeClickListener;

    public CollocationItemHolder(CollocationItemView itemView) {
        super(itemView);
    }

    /**
     * The row's own use cases; markSeenOnShow marks each collocation seen once its card shows.
     */
    public void setUseCases(ArticleListUseCase getCollocation, LayeredImageInteractor imageLoader, ArticleUseCase markSeen,
                            CollocationOwnerUseCase removeFavorite, CollocationFeedUseCase sendFeedback, boolean markSeenOnShow) {
        this.getCollocation = getCollocation;
        this.imageLoader = imageLoader;
        this.markSeen = markSeen;
        this.removeFavorite = removeFavorite;
        this.sendFeedback = sendFeedback;
        this.markSeenOnShow = markSeenOnShow;
    }

    public void setListeners(OnCollocationClickListener clickListener, OnCollocationOwnerClickListener ownerClickListener,
                             OnCollocationLikeClickListener likeClickListener) {
        this.clickListener = clickListener;
        this.ownerClickListener = ownerClickListener;
        this.likeClickListener = likeClickListener;
    }

    /**
     * Cancels the loads of the collocation bound before, so a recycled card shows only the new one.
     */
    public void reset() {
        getCollocation.cancel();
        imageLoader.cancel();
    }

    public void bind(int collocationId) {
        getCollocation.setCollocationId(collocationId).execute(this::show, throwable -> {
        });
    }

    private void show(Collocation collocation) {
        CollocationItemView itemView = (CollocationItemView) this.itemView;
        itemView.setOnClickListener(v -> clickListener.onCollocationClicked(collocation.id));
        ImageConfig options = imageLoader.getMakeupOptions().setHideBodyShadow(false)
                .setBackground(collocation.backgroundColor);
        // Before layout the picture takes half the display width, at the image's aspect ratio.
        if (itemView.getImageWidth() > 0 && itemView.getImageHeight() > 0) {
            options.setWidth(itemView.getImageWidth());
            options.setHeight(itemView.getImageHeight());
        } else {
            int displayWidth = AppUtils.getDisplayWidth(itemView.getContext()) / 2;
            options.setWidth(displayWidth);
            options.setHeight((int) (displayWidth * itemView.getImgCollocation().getAspectRatio()));
        }
        Consumer<Bitmap> imageConsumer = itemView::setCollocationImage;
        imageLoader.setMakeupOptions(options).setLayerImage(collocation.image).setFlipped(true).self()
                .execute(imageConsumer, throwable -> {
                });
        itemView.setShapeColor(collocation.backgroundColor);
        itemView.setTags(collocation.tagList);
        itemView.setLiked(collocation.isFavorite);
        itemView.setFavouriteCount(collocation.is_liked_count);
        if (collocation.owner_info != null) {
            itemView.setLayoutAuthorVisibility(View.VISIBLE);
            itemView.setArticle(collocation.owner_info.getAvatar(), collocation.owner_info.getName());
            // Owner type "2" is an author; any other owner is a shop.
            itemView.layoutAuthor.setOnClickListener(v -> {
                if ("2".equals(collocation.owner_info.getType())) {
                    ownerClickListener.onAuthorClick(collocation.owner_info.getId());
                } else {
                    ownerClickListener.onShopClick(collocation.owner_info.getId());
                }
            });
        } else {
            itemView.setLayoutAuthorVisibility(View.GONE);
        }
        itemView.setFavouriteClickListener(favouriteView -> {
            favouriteView.setEnabled(false);
            toggleFavourite(collocation);
            likeClickListener.onCollocationLikeClickListener(collocation.id, collocation.isFavorite);
            showFavourite(itemView, collocation);
            Consumer<Throwable> onError = throwable -> {
                favouriteView.setEnabled(true);
                toggleFavourite(collocation);
                showFavourite(itemView, collocation);
            };
            if (collocation.isFavorite) {
                sendFeedback.setFeedback(collocation.id, "like").execute(result -> {
                }, onError, () -> favouriteView.setEnabled(true));
            } else {
                removeFavorite.withIds(Collections.singletonList(collocation.id)).execute(result -> {
                }, onError, () -> favouriteView.setEnabled(true));
            }
        });
        if (markSeenOnShow) {
            markSeen.setCollocationId(collocation.id).execute(result -> {
            }, throwable -> {
            });
        }
    }

    /**
     * Shows the like state and posts it, so that other cards of the same collocation follow.
     */
    private void showFavourite(CollocationItemView itemView, Collocation collocation) {
        itemView.setLiked(collocation.isFavorite);
        itemView.setFavouriteCount(collocation.is_liked_count);
        EventBus.getDefault().post(new CollocationWrapper2(collocation));
    }

    /**
     * The count moves before the flag flips, as on the other collocation cards.
     */
    private void toggleFavourite(Collocation collocation) {
        if (collocation.isFavorite) {
            collocation.is_liked_count--;
        } else {
            collocation.is_liked_count++;
        }
        collocation.isFavorite = !collocation.isFavorite;
    }
}
