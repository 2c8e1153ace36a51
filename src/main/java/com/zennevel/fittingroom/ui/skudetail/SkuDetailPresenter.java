/*
 * setSkuId must be called before loadSkuDetail. loadSkuDetail starts three separate requests for
 * that id, and their results can arrive in any order. The loaded sku and spu are kept for the
 * getters. Related collocations are fetched one id at a time, each request started from the
 * previous one's callback. Saving and following change the passed collocation object in place.
 */
package com.zennevel.fittingroom.ui.skudetail;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetAssociatedCollocationSpu;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetRelatedCollocationIds;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSpu;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads one sku for the sku detail screen: the sku itself, the spu with the size suggested for
 * the user, and the collocations that wear it; saves a collocation and follows or unfollows its
 * owner. Results go to the attached view and are dropped once it is detached.
 */
public class SkuDetailPresenter {
    private final GetCollocationSku getCollocationSku;
    private final GetAssociatedCollocationSpu getAssociatedCollocationSpu;
    private final GetRelatedCollocationIds getRelatedCollocationIds;
    private final GetCollocation getCollocation;
    private final AddFavoriteCollocation addFavoriteCollocation;
    private final FollowUser followUser;
    private final FollowUser2 unfollowUser;
    private SkuDetailContract.View view;
    /**
     * Stays 0 until setSkuId is called, and all three loads use whatever value is here when
     * loadSkuDetail runs.
     */
    private int skuId;
    /**
     * Null until the sku request succeeds; getSku and getTaobaoLink return null before then.
     */
    private CollocationSku sku;
    private CollocationSpu skuDetail;

    @Inject
    public SkuDetailPresenter(GetCollocationSku getCollocationSku,
                              GetAssociatedCollocationSpu getAssociatedCollocationSpu,
                              GetRelatedCollocationIds getRelatedCollocationIds,
                              GetCollocation getCollocation,
                              AddFavoriteCollocation addFavoriteCollocation,
                              FollowUser followUser,
                              FollowUser2 unfollowUser) {
        this.getCollocationSku = getCollocationSku;
        this.getAssociatedCollocationSpu = getAssociatedCollocationSpu;
        this.getRelatedCollocationIds = getRelatedCollocationIds;
        this.getCollocation = getCollocation;
        this.addFavoriteCollocation = addFavoriteCollocation;
        this.followUser = followUser;
        this.unfollowUser = unfollowUser;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void attachView(SkuDetailContract.View view) {
        this.view = view;
    }

    /**
     * Cancels what is still loading; later results find no view.
     */
    public void detachView() {
        // Only the four loaders are cancelled. The save and follow requests keep running, and
        // their callbacks check for a null view instead.
        getCollocationSku.cancel();
        getAssociatedCollocationSpu.cancel();
        getRelatedCollocationIds.cancel();
        getCollocation.cancel();
        view = null;
    }

    public CollocationSku getSku() {
        return sku;
    }

    public CollocationSpu getSkuDetail() {
        return skuDetail;
    }

    /**
     * The sku's item page in the shop it is sold in.
     */
    public String getTaobaoLink() {
        return sku == null ? null : "https://item.taobao.com/item.htm?id=" + sku.spu_taobao_id;
    }

    public void loadSkuDetail() {
        getCollocationSku.setCollocationSkuId(skuId).execute(loaded -> {
            // Stored even when no view is attached, so the getters work after a detach.
            sku = loaded;
            if (view != null) {
                view.showSku(loaded);
                view.onSkuDetailReady();
            }
        }, throwable -> {
            throwable.printStackTrace();
            if (view != null) {
                ToastUtils.showShort("加载失败");
                // onSkuDetailReady is called on failure as well as on success, so the screen
                // learns the sku step has ended either way.
                view.onSkuDetailReady();
            }
        });
        getAssociatedCollocationSpu.setCollocationSkuId(skuId).execute(spu -> {
            // Kept before the view check, so getSkuDetail returns it even when no view is
            // attached.
            skuDetail = spu;
            if (view == null) {
                return;
            }
            // A missing suggestion only calls onSizeSuggestionEmpty. Otherwise showSizeSuggestion
            // and then onSizeChartShown are called, in that order.
            if (spu.sizeSuggestion == null) {
                view.onSizeSuggestionEmpty();
            } else {
                view.showSizeSuggestion(spu);
                view.onSizeChartShown();
            }
        }, throwable -> {
            if (view != null) {
                view.onSizeRecommendError();
            }
        });
        getRelatedCollocationIds.setCollocationSkuId(skuId).execute(ids -> {
            List<Integer> items = ids.getItems();
            // A null or empty id list reports onCollocationsEmpty and then hides the section; no
            // collocation request is made.
            if (items == null || items.isEmpty()) {
                if (view != null) {
                    view.onCollocationsEmpty();
                    view.hideCollocations();
                }
                return;
            }
            // The chain starts at the first id with a fresh list that the later steps fill.
            loadCollocations(items, 0, new ArrayList<>());
        }, throwable -> {
            if (view != null) {
                view.hideCollocations();
            }
        });
    }

    /**
     * Loads the collocations one after the other, so that they keep the order of their ids.
     */
    private void loadCollocations(List<Integer> ids, int index, List<Collocation> loaded) {
        // Past the last id, the list collected so far is shown. If every request failed, that list
        // is empty, and onCollocationsEmpty is not called.
        if (index >= ids.size()) {
            if (view != null) {
                view.showCollocations(loaded);
            }
            return;
        }
        // A failed id is skipped and the chain moves on. With ids [5, 8, 9] where 8 fails, the
        // screen gets the collocations for 5 and 9, in that order.
        getCollocation.setCollocationId(ids.get(index)).execute(collocation -> {
            loaded.add(collocation);
            loadCollocations(ids, index + 1, loaded);
        }, throwable -> loadCollocations(ids, index + 1, loaded));
    }

    public void saveCollocation(Collocation collocation) {
        // Each save sets up and runs a clone rather than the injected use case itself.
        addFavoriteCollocation.clone().setCollocationId(collocation.id).execute(done -> {
        }, Throwable::printStackTrace, () -> {
            // Marked as a favourite only once the request completes, then shown again through
            // showCollocation.
            collocation.isFavorite = true;
            if (view != null) {
                view.showCollocation(collocation);
            }
        });
    }

    public void followOwner(Collocation collocation) {
        // The flag is set before the request is sent, and nothing here resets it. On failure,
        // onFollowFailed receives the object still marked as followed.
        collocation.owner_info.setFollowed(true);
        // The first body field is null and the second is the owner's id as text, so an id of 42 is
        // sent as "42".
        followUser.copy().setBodyFields(null, String.valueOf(collocation.owner_info.getId())).execute(done -> {
        }, throwable -> {
            if (view != null) {
                view.onFollowFailed(collocation);
            }
        });
    }

    public void unfollowOwner(Collocation collocation) {
        // Cleared before the request, the mirror of followOwner; a failure also reaches
        // onFollowFailed with the flag left false.
        collocation.owner_info.setFollowed(false);
        unfollowUser.copy().setBody(null, String.valueOf(collocation.owner_info.getId())).execute(done -> {
        }, throwable -> {
            if (view != null) {
                view.onFollowFailed(collocation);
            }
        });
    }
}
