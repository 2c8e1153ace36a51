/*
 * Holds one collocation card and drives its loading: bindData supplies the use cases,
 * bindListeners builds the consumers, and loadCollocation fetches a collocation by id and hands it
 * to collocationConsumer. That consumer renders a layered outfit image sized to the card and fills
 * in the tags, likes and author. It also wires the favourite button to an optimistic like or
 * unlike request that is rolled back on error. bindData and bindListeners must both run before
 * loadCollocation, because the consumer reads imageLoader and the use-case fields only when it
 * runs.
 */
package com.zennevel.fittingroom.widget;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.CollocationWrapper2;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationLikeClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class CollocationViewHolder extends RecyclerView.ViewHolder {
    public CollocationItemView collocationItemView;
    private GetCollocationDetail collocationRepository;
    private LayeredImageInteractor imageLoader;
    private Consumer<Bitmap> imageConsumer;
    private Consumer<Throwable> imageErrorConsumer;
    public Consumer<? super Collocation> collocationConsumer;
    public Consumer<Throwable> errorConsumer;
    private ClearCollocationCache likeRepository;
    private SetItemsUseCase unlikeRepository;
    private ActionCollectInteractor actionRepository;
    private boolean showAuthor;
    private boolean loaded;

    public CollocationViewHolder(CollocationItemView itemView) {
        super(itemView);

        collocationItemView = itemView;
        showAuthor = true;
    }

    public void bindData(GetCollocationDetail collocationRepository, LayeredImageInteractor imageLoader,
                         ClearCollocationCache likeRepository, SetItemsUseCase unlikeRepository, ActionCollectInteractor actionRepository, boolean includeHidden) {
        this.imageLoader = imageLoader;
        this.likeRepository = likeRepository;
        this.unlikeRepository = unlikeRepository;
        this.actionRepository = actionRepository;

        this.collocationRepository = collocationRepository;
        // The include-hidden flag is stored on the detail use case, so it applies to every later
        // load through this holder.
        this.collocationRepository.setIncludeHidden(includeHidden);
    }

    public void setShowAuthor(boolean showAuthor) {
        this.showAuthor = showAuthor;
    }

    public void bindListeners(OnCollocationClickListener collocationClickListener, OnCollocationOwnerClickListener ownerClickListener, OnCollocationLikeClickListener onCollocationLikeClickListener) {

        CollocationItemView itemView = (CollocationItemView) this.itemView;

        itemView.clearImageBackground();
        imageConsumer = CollocationImageConsumer.create(itemView);
        collocationConsumer = collocation -> {
            itemView.setOnClickListener(v -> {
                collocationClickListener.onCollocationClicked(collocation.id);
            });
            ImageConfig options = imageLoader.getMakeupOptions().setHideBodyShadow(false)
                    .setBackground(collocation.backgroundColor);

            // Once the image view has been measured, its exact size is used. Before the first
            // layout it falls back to half the display width, with the height taken from the
            // view's aspect ratio: a 1080-pixel display with ratio 1.5 gives 540 by 810.
            if (itemView.getImageWidth() > 0 && itemView.getImageHeight() > 0) {
                options.setWidth(itemView.getImageWidth());
                options.setHeight(itemView.getImageHeight());
            } else {
                int displayWidth = AppUtils.getDisplayWidth(itemView.getContext()) / 2;
                int imgHeight = (int) (displayWidth * itemView.getImgCollocation().getAspectRatio());
                options.setWidth(displayWidth);
                options.setHeight(imgHeight);
            }
            // The image is rendered flipped on the card's background colour; imageErrorConsumer is
            // assigned further down in bindListeners, but it is read only when this lambda runs,
            // and by then it is set.
            imageLoader.setMakeupOptions(options)
                    .setLayerImage(collocation.image)
                    .setFlipped(true)
                    .self()
                    .execute(imageConsumer, imageErrorConsumer);
            itemView.setShapeColor(collocation.backgroundColor);
            itemView.setTags(collocation.tagList);
            itemView.setLiked(collocation.isFavorite);
            itemView.setFavouriteCount(collocation.is_liked_count);

            // The author row shows only when setShowAuthor has not turned it off and the
            // collocation has owner info.
            if (showAuthor && collocation.owner_info != null) {
                itemView.setLayoutAuthorVisibility(View.VISIBLE);
                itemView.setArticle(collocation.owner_info.getAvatar(), collocation.owner_info.getName());
            } else {
                itemView.setLayoutAuthorVisibility(View.GONE);
            }
            itemView.setFavouriteClickListener(favourViewCallback -> {
                // The button stays disabled until the request finishes, so repeated taps cannot
                // stack requests for the same card.
                favourViewCallback.setEnabled(false);
                // The model is toggled first, so the listener, the card and the EventBus post all
                // see the new state before the server answers.
                toggleFavourite(collocation);
                if (onCollocationLikeClickListener != null) {
                    onCollocationLikeClickListener.onCollocationLikeClickListener(collocation.id, collocation.isFavorite);
                }
                itemView.setLiked(collocation.isFavorite);
                itemView.setFavouriteCount(collocation.is_liked_count);
                // After the updated collocation is posted, the request is chosen by the new state:
                // likeRepository when the collocation is now a favourite, unlikeRepository
                // otherwise. It runs on the io scheduler with results on the main thread, and only
                // completion or error is kept.
                EventBus.getDefault().post(new CollocationWrapper2(collocation));
                (collocation.isFavorite ? likeRepository.setTargetId(collocation.id) : unlikeRepository.selectItem(collocation.id))
                        .getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .ignoreElements().subscribe(() -> {
                    favourViewCallback.setEnabled(true);
                    if (collocation.isFavorite) {
                        // After a successful like, a collect action is recorded for the
                        // collocation; its result and errors are ignored.
                        actionRepository.setAction(collocation.id, "collect").execute(ret -> {
                        }, error -> {
                        }, () -> {
                        });
                    }
                }, error -> {
                    // revert the optimistic toggle
                    favourViewCallback.setEnabled(true);
                    // Toggling again restores both the flag and the count to their values before
                    // the tap.
                    toggleFavourite(collocation);
                    itemView.setLiked(collocation.isFavorite);
                    itemView.setFavouriteCount(collocation.is_liked_count);
                    EventBus.getDefault().post(new CollocationWrapper2(collocation));
                });

            });

            if (ownerClickListener != null && collocation.owner_info != null) {
                itemView.layoutAuthor.setOnClickListener(v -> {
                    // Owner type "2" goes to the author callback; any other type goes to the shop
                    // callback with the same id.
                    if ("2".equals(collocation.owner_info.getType())) {
                        ownerClickListener.onAuthorClick(collocation.owner_info.getId());
                    } else {
                        ownerClickListener.onShopClick(collocation.owner_info.getId());
                    }
                });
            }
        };

        imageErrorConsumer = throwable -> {

        };
    }

    /**
     * The count follows the flag: liking at 10 gives 11, and unliking at 11 gives 10.
     */
    private void toggleFavourite(Collocation collocation) {
        if (collocation.isFavorite) {
            collocation.is_liked_count--;
        } else {
            collocation.is_liked_count++;
        }
        collocation.isFavorite = !collocation.isFavorite;
    }

    public void cancelImageLoad() {
        imageLoader.cancel();
        // After cancelling, the loader's current options are set back on it.
        imageLoader.setMakeupOptions(imageLoader.getMakeupOptions());
    }

    public void loadCollocation(int collocationId) {
        collocationRepository.setCollocationId(collocationId).execute(collocationConsumer, errorConsumer);
    }

}
