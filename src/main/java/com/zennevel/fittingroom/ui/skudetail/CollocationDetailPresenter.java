/*
 * Drives a collocation detail screen. It loads the user body and the collocation's detail, and
 * once the detail arrives it requests related articles, related collocation articles and related
 * collocation ids, passing each result to the attached CollocationDetail.View. Shared state lives
 * in mCollocationId, mCollocation and userBody, so setView (or attachView) and setCollocationId
 * must be called before any load. Liking works only after the detail has been stored. Hair style,
 * hair colour and shoe choices all go through one four-id request, and its success is announced on
 * the EventBus. cancelAll calls cancel on every injected use case.
 */
package com.zennevel.fittingroom.ui.skudetail;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.CollocationWrapper2;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.CollocationDecorUseCase;
import com.zennevel.fittingroom.domain.usecase3.CollocationQuery;
import com.zennevel.fittingroom.domain.usecase3.CollocationSkusQuery;
import com.zennevel.fittingroom.domain.usecase3.FourIdsUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetArticleList;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticlePage;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationById;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationIds;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSpu;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.event.OnCollocationBodyDecorChangeEvent;
import com.zennevel.fittingroom.interactor.CollocationShoeInteractor;
import com.zennevel.fittingroom.interactor.CollocationShoesUseCase;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CollocationDetailPresenter implements CollocationDetail.Presenter {

    /**
     * Every injected use case below is cancelled in cancelAll, so a use case added here needs a
     * matching cancel call there.
     */
    @Inject
    GetCollocationSkuDetail getCollocationSku;
    @Inject
    GetCollocationSpu getAssociatedCollocationSpu;
    @Inject
    GetCollocationById getCollocationImage;
    @Inject
    CollocationSkusQuery getRelatedCollocationSkus;
    @Inject
    GetFlaggedUserBody getUserBody;
    @Inject
    CollocationShoeInteractor getCollocationShoeByCategory;
    @Inject
    CollocationShoesUseCase getSameSpuCollocationShoe;
    @Inject
    CollocationDecorUseCase pickCollocationDecor;
    @Inject
    ClearCollocationCache addFavoriteCollocationSku;
    @Inject
    SetItemsUseCase removeFavoriteCollocationSku;
    @Inject
    ActionCollectInteractor postActionCollect;
    @Inject
    CollocationQuery getCollocationSpuDetail;
    @Inject
    GetArticleList getCollocationRelatedTopArticle;
    @Inject
    GetCollocationIds getCollocationRelatedCollocationIds;
    @Inject
    EventBus mEventBus;
    @Inject
    GetCollocationArticlePage getCollocationRelatedCollocationArticle;
    @Inject
    FourIdsUseCase postCollocationBodyDecor;

    /**
     * Receives every callback and is used without a null check, so it must be set before any
     * request is started.
     */
    private CollocationDetail.View mView;
    /**
     * Holds the last body delivered by startGetUserBody and is null until the first success.
     */
    private UserBody userBody;
    /**
     * Key for every request; it stays 0 until setCollocationId is called.
     */
    private int mCollocationId;
    /**
     * Set when the detail request succeeds and then changed in place by changeLike, so the view
     * and EventBus listeners see the same object.
     */
    private Collocation mCollocation;

    @Inject
    public CollocationDetailPresenter() {
    }

    @Override
    public void cancelAll() {
        getCollocationSku.cancel();
        getCollocationImage.cancel();
        getCollocationShoeByCategory.cancel();
        getRelatedCollocationSkus.cancel();
        getAssociatedCollocationSpu.cancel();
        getSameSpuCollocationShoe.cancel();
        getUserBody.cancel();
        postActionCollect.cancel();
        getCollocationSpuDetail.cancel();
        addFavoriteCollocationSku.cancel();
        removeFavoriteCollocationSku.cancel();
        pickCollocationDecor.cancel();
        getCollocationRelatedTopArticle.cancel();
        getCollocationRelatedCollocationIds.cancel();
        getCollocationRelatedCollocationArticle.cancel();
        postCollocationBodyDecor.cancel();
    }

    @Override
    public void startGetUserBody() {
        // The body is cached before the view is told, so onGetUserBodySuccess can already read it
        // through getUserBody. A failure goes only to crash reporting and the view hears nothing.
        getUserBody.execute(userBody -> {
            this.userBody = userBody;
            mView.onGetUserBodySuccess();
        }, e -> CrashReport.postCatchedException(BuglyException.createWithCause("CollocationDetailPresenter getUserBody failed", e)));
    }

    @Override
    public void setView(CollocationDetail.View view) {
        this.mView = view;
    }

    /**
     * Reports to a screen that speaks the collocation contract: the first user body makes the
     * content ready, a later one refreshes the collocation.
     */
    public void attachView(CollocationContract.CollocationView view) {
        setView(new CollocationDetail.View() {
            // Belongs to this adapter, so each attachView call starts again with onContentReady
            // for the first body.
            private boolean contentReady;

            @Override
            public void onAddToWardrobeSuccess(Collocation collocation) {
                view.onCollocationLiked(collocation);
            }

            @Override
            public void onAddToWardrobeFailed(Collocation collocation) {
                view.showLikeState(collocation);
            }

            @Override
            public void updateLike(Collocation collocation) {
                view.showLikeState(collocation);
            }

            @Override
            public void updateBodyDecor() {
                // Reads the presenter's mCollocation at call time, which can still be null if the
                // body arrives before the detail.
                view.onCollocationRefreshed(mCollocation);
            }

            @Override
            public void onGetCollocationSpuDetailSuccess(Collocation collocation) {
                view.onCollocationLoaded(collocation);
            }

            @Override
            public void onGetUserBodySuccess() {
                if (contentReady) {
                    view.onCollocationRefreshed(mCollocation);
                } else {
                    contentReady = true;
                    view.onContentReady();
                }
            }

            @Override
            public void onGetCollocationRelatedArticleSuccess(List<Article> articles, int topic) {
                view.onArticlesLoaded(articles, topic);
            }

            @Override
            public void onGetCollocationRelatedCollocationArticleSuccess(List<CollocationArticle> collocationArticles, int topic) {
                view.onCollocationArticlesLoaded(collocationArticles, topic);
            }

            @Override
            public void onGetCollocationRelatedCollocationIdsSuccess(List<Integer> collocationIds) {
                view.onSkuIdsLoaded(collocationIds);
            }
        });
    }

    /**
     * Only cancels requests; mView stays set.
     */
    public void detachView() {
        cancelAll();
    }

    public void loadCollocation() {
        loadDataDelay();
    }

    public void refreshBodyDecor() {
        startGetUserBody();
    }

    public void toggleFavourite() {
        addToWardrobe();
    }

    @Override
    public UserBody getUserBody() {
        return userBody;
    }

    @Override
    public void onSaveHairStyle(int hairStyleId) {
        onSaveBodyDecor(hairStyleId, null, null);
    }

    @Override
    public void onSaveHairColor(int hairColorId) {
        onSaveBodyDecor(null, hairColorId, null);
    }

    @Override
    public void loadDataDelay() {
        // Both requests are started together, so the body and the detail can arrive in either
        // order.
        startGetUserBody();
        onGetCollocationSpuDetail();
    }

    private void onGetCollocationRelatedCollocationIds() {
        getCollocationRelatedCollocationIds.setCollocationId(mCollocationId).execute(ids ->
                mView.onGetCollocationRelatedCollocationIdsSuccess(ids)
        );
    }

    private void onGetCollocationRelatedArticle() {
        // The result's count is passed on as the topic argument.
        getCollocationRelatedTopArticle.setCategoryId(mCollocationId).execute(result ->
                mView.onGetCollocationRelatedArticleSuccess(result.results, result.count)
        );
    }

    private void onGetCollocationRelatedCollocationArticle() {
        // Asks for a page size of 1, with the collocation id passed as the page.
        getCollocationRelatedCollocationArticle.setPage(mCollocationId)
                .setPageSize(1)
                .execute(result -> mView.onGetCollocationRelatedCollocationArticleSuccess(result.results, result.count));
    }

    @Override
    public Collocation getCollocation() {
        return mCollocation;
    }

    @Override
    public void onGetCollocationSpuDetail() {
        // The collocation is stored before any view call, so updateLike and later addToWardrobe
        // calls see it. The three related requests start only after this success, each keyed by
        // mCollocationId.
        getCollocationSpuDetail.setCollocationId(mCollocationId).execute(collocation -> {
            mCollocation = collocation;
            mView.updateLike(collocation);
            mView.onGetCollocationSpuDetailSuccess(collocation);
            onGetCollocationRelatedArticle();
            onGetCollocationRelatedCollocationArticle();
            onGetCollocationRelatedCollocationIds();
        });
    }

    /**
     * Requires mCollocation, which is set only after the detail request succeeds. Before that it
     * is null and this method does nothing.
     */
    @Override
    public void addToWardrobe() {
        if (mCollocation == null) {
            return;
        }
        // Analytics records only the change from not liked to liked, checked before changeLike
        // flips the flag.
        if(!mCollocation.isFavorite){
            AnalyticsUtil.trackLike(mCollocationId);
        }
        // Toggle the like state up front; it is reverted if the request fails.
        changeLike();
        // Listeners get the new like state at once. The failure branch posts again with the
        // reverted state. Because isFavorite has already flipped, true below means an add request
        // and false a remove request.
        mEventBus.post(new CollocationWrapper2(mCollocation));
        (mCollocation.isFavorite ? addFavoriteCollocationSku.setTargetId(mCollocationId)
                : removeFavoriteCollocationSku.selectItem(mCollocationId)).getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElements()
                .subscribe(() -> {
                    // isFavorite is the value after the toggle, so true means an item was just
                    // added. Only then is a collect action posted, with its outcome ignored, and
                    // the save toast shown.
                    mView.onAddToWardrobeSuccess(mCollocation);
                    if (mCollocation.isFavorite) {
                        postActionCollect.setAction(mCollocationId, "collect").execute(b -> {
                        }, e -> {
                        }, () -> {
                        });
                        showSaveToast();
                    }
                }, e -> {
                    // changeLike undoes itself: liked with count 5 becomes unliked with 4, and the
                    // failure turns it back to liked with 5.
                    changeLike();
                    mView.onAddToWardrobeFailed(mCollocation);
                    mEventBus.post(new CollocationWrapper2(mCollocation));
                });
    }

    /**
     * Keeps is_liked_count in step with isFavorite. With false and 7, one call gives true and 8,
     * and a second call gives false and 7 again. mCollocation must not be null.
     */
    private void changeLike() {
        if (mCollocation.isFavorite) {
            mCollocation.is_liked_count--;
        } else {
            mCollocation.is_liked_count++;
        }
        mCollocation.isFavorite = !mCollocation.isFavorite;
    }

    private void showSaveToast() {
        ToastUtils.makeToastResource(AppApplication.getInstance(), R.string.added_to_xingxiangce, 0).show();
    }

    @Override
    public void setCollocationId(int collocationId) {
        // Also sets the first id of the body-decor request, so decor saves target this
        // collocation. Loads already finished are not run again.
        this.mCollocationId = collocationId;
        postCollocationBodyDecor.setFirstId(collocationId);
    }

    @Override
    public void setShoeCategory(String category) {
        getCollocationShoeByCategory.setCategoryName(category);
    }

    @Override
    public void onSaveShoeId(int shoeId) {
        onSaveBodyDecor(null, null, shoeId);
    }

    private void onSaveBodyDecor(Integer hairStyleId, Integer hairColorId, Integer shoeId) {
        // Each save sets all three ids, with null for the parts not being changed; for example,
        // onSaveHairColor(3) sends null, 3, null, and the first id comes from setCollocationId. On
        // success, a decor-change event for this collocation is posted, then a BooleanHolder.
        postCollocationBodyDecor.setSecondId(hairStyleId)
                .setThirdId(hairColorId)
                .setFourthId(shoeId)
                .execute(object -> {
                    mEventBus.post(new OnCollocationBodyDecorChangeEvent(mCollocationId));
                    mEventBus.post(new BooleanHolder());
                });
    }

    @Override
    public void cancelPostCollocationBodyDecor() {
        postCollocationBodyDecor.cancel();
    }

    @Override
    public CollocationShoesUseCase getSameSpuCollocationShoe() {
        // Sets the collocation id as the selected shoe id on the shared use case and returns it
        // for the caller to run.
        return getSameSpuCollocationShoe.setSelectedShoeId(mCollocationId);
    }

    @Override
    public CollocationShoeInteractor getCollocationShoeByCategory() {
        // Returned with whatever category setShoeCategory last set; the caller runs it.
        return getCollocationShoeByCategory;
    }

    @Override
    public void setPickCollocationDecor(int collocationId) {
        // Only sets up the use case; nothing here runs it.
        pickCollocationDecor.setCollectionId(collocationId);
    }

}
