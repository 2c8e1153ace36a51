/*
 * Drives a pull-to-refresh discovery list whose sections (head banners, star collocations, article
 * banners, new shops, hot categories, ads, popular elements) are requested by the injected
 * presenter. The presenter hands them back through the DiscoveryContract.View callbacks, and each
 * callback fills one part of DiscoveryRecyclerView. A refreshing load resets loadCount and calls
 * presenter.subscribe(), and each section callback that counts raises loadCount and can end the
 * refresh indicator. Clicks inside the list arrive through one listener-manager object set up in
 * onViewCreated, which logs analytics and opens other pages through PageNavigator. The static TYPE
 * and VALUE strings are shared by all instances: category and popular-tag clicks set them, and
 * resume and view destruction clear them.
 */
package com.zennevel.fittingroom.ui.discovery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.exception.specific.CancelException;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.account.UserPreference;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.jarvis.Advertisement;
import com.zennevel.fittingroom.domain.model.jarvis.Data;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWord;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWordModel;
import com.zennevel.fittingroom.domain.model.jarvis.Meta;
import com.zennevel.fittingroom.event.OnArticleLikeChangeEvent;
import com.zennevel.fittingroom.event.OnCommentCountChangeEvent;
import com.zennevel.fittingroom.ui.CategoryFragment;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.ui.discovery.contract.DiscoveryContract;
import com.zennevel.fittingroom.ui.discovery.presenter.DiscoveryPresenter;
import com.zennevel.fittingroom.ui.index.IndexBrandFragment;
import com.zennevel.fittingroom.ui.index.Top3HistoryFragment;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.widget.SearchInputView;
import com.tencent.bugly.beta.Beta;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoveryFragment extends PullToRefreshFragment implements DiscoveryContract.View {

    /**
     * Static, so each holds one value for the whole process rather than one per fragment;
     * onPopularTagClick and onCategoryClick write TYPE and VALUE, while onResumeView and
     * onDestroyView set both back to empty.
     */
    public static String FROM = "";
    public static String TYPE = "";
    public static String VALUE = "";


    /**
     * Read both for the account-based analytics and recommend-card handling below and passed into
     * discoveryRecyclerView.initConfig, so the list and the fragment use the same instance.
     */
    @Inject
    AccountUseCase2 getCurrentAccount;
    @BindView(R.id.index_recycler_view)
    DiscoveryRecyclerView discoveryRecyclerView;
    @BindView(R.id.btn_category)
    View btnCategory;
    @Inject
    DiscoveryPresenter presenter;
    @BindView(R.id.search_view)
    SearchInputView searchView;

    @Inject
    DiscoveryAdapter adapter;
    /**
     * Stays true until onUserPreferenceLoadCompleted runs; while it is true, a recommend-card
     * click from a signed-in account does nothing.
     */
    boolean isRequestUserPreference = true;
    /**
     * Number of counted section callbacks since the last refreshing load; doLoadData sets it back
     * to zero before each new subscribe.
     */
    private int loadCount;
    /**
     * Copied from the latest user preference response and false until one arrives.
     */
    private boolean todayRecommendHadSeen = false;

    @Override
    protected void doInject(AppComponent mAppComponent, AppComponent2 appComponent2) {
    }

    @Override
    protected boolean isAddToStack() {
        return false;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.index_discovery_recycler_view;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_discovery;
    }

    @Override
    protected int getTitleRightButtonResId() {
        return R.drawable.ic_search_normal;
    }

    @Override
    protected boolean needPage() {
        return true;
    }

    @Override
    public RecyclerView getRefreshRecyclerView() {
        return discoveryRecyclerView;
    }

    /**
     * On every resume the page view is tracked, the list's auto-scroll restarts, and the shared
     * TYPE/VALUE pair is cleared so a value written by an earlier click does not carry over.
     */
    @Override
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView("classify");
        // discoveryRecyclerView is set to null by the view binding's unbind, so the auto-scroll
        // calls here and in onPauseView are guarded.
        if (discoveryRecyclerView != null) {
            discoveryRecyclerView.startAutoScroll();
        }
        TYPE = "";
        VALUE = "";
    }

    @Override
    public void onPauseView() {
        super.onPauseView();
        if (discoveryRecyclerView != null) {
            discoveryRecyclerView.stopAutoScroll();
        }
    }

    /**
     * The scroll listeners and the presenter subscription are released before
     * super.onDestroyView(), while discoveryRecyclerView still refers to the bound view.
     */
    @Override
    public void onDestroyView() {
        discoveryRecyclerView.clearOnScrollListeners();
        presenter.unSubscribe();
        super.onDestroyView();
        TYPE = "";
        VALUE = "";
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Only a refreshing load with a bound list does anything here: it zeroes loadCount and has the
     * presenter start its requests again, while a non-refresh load call is ignored.
     */
    @Override
    protected void doLoadData(boolean setRefresh) {
        if (discoveryRecyclerView != null && setRefresh) {
            loadCount = 0;
            presenter.subscribe();
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.discover;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public boolean isButtonBackEnabled() {
        return false;
    }

    /**
     * Called on the main thread for each OnArticleLikeChangeEvent the bus delivers; sendLike also
     * calls it directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArticleLikeChange(OnArticleLikeChangeEvent onArticleLikeChangeEvent) {
        discoveryRecyclerView.updateHeadLikeStatus(onArticleLikeChangeEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentCountChange(OnCommentCountChangeEvent OnCommentCountChangeEvent) {
    }

    /**
     * A BooleanHolder whose flag is false moves the list back to the top and starts a load with
     * refresh set; a true flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanHolder booleanHolder) {
        if (!booleanHolder.flag) {
            discoveryRecyclerView.scrollToPosition(0);
            loadData(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the update check from Beta as soon as the view exists.
        Beta.checkUpgrade(false, true);

        // The account id is passed to analytics as the test version, separately from the list
        // setup that follows.
        getCurrentAccount.execute(account -> AnalyticsUtil.setTestVersion(account.getId()));

        discoveryRecyclerView.setAdapter(adapter);
        discoveryRecyclerView.initConfig(getCurrentAccount);
        discoveryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the list to use a StaggeredGridLayoutManager; any other layout
                // manager fails here with a ClassCastException.
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // show the category shortcut once the hot category section has scrolled out of view
                int hotCategoryPosition = discoveryRecyclerView.getHotCategoryPosition() + 1;
                // Example: if getHotCategoryPosition() returns 3 the threshold is 4, so the button
                // shows once the first visible position in span 0 is 4 or more; a return of -1
                // gives 0 and keeps the button hidden. findFirstVisibleItemPositions writes one
                // position per span into the array, and only entry 0 is read.
                btnCategory.setVisibility(hotCategoryPosition > 0 && hotCategoryPosition <= layoutManager.findFirstVisibleItemPositions(new int[2])[0] ? View.VISIBLE : View.GONE);
            }
        });
        // Routes clicks from list items to analytics calls and page navigation; mBaseActivity is
        // the context for every page opened here.
        discoveryRecyclerView.setIndexItemClickListenerManager(new DiscoveryAdapter.DiscoveryItemClickListenerManager() {

            @Override
            public void onPopularTagClick(String MoreName) {
                AnalyticsUtil.trackLegacy("classify", "popular", "source", "popular", "sourceid", MoreName);
                DiscoveryFragment.TYPE = "popular";
                DiscoveryFragment.VALUE = MoreName;
            }

            @Override
            public void onBannerClick(Article articleBanner) {
                AnalyticsUtil.setPageTag("banner_topic");
                PageNavigator.openArticle(mBaseActivity, articleBanner);
            }

            // Only a change to liked is tracked, but both liking and unliking go through sendLike.
            @Override
            public void onHeadArticleLikeClick(OnArticleLikeChangeEvent selectionArticleLikeChangeEvent, Article headArticleModel) {
                if (selectionArticleLikeChangeEvent.isLike()) {
                    AnalyticsUtil.trackLegacy("faxian", "liketopic", "label", headArticleModel.getId() + "", "label1", headArticleModel.getTitle());
                }
                sendLike(selectionArticleLikeChangeEvent);
            }

            @Override
            public void onArticleClick(Article articleBanner, boolean isEditorPickArticle) {
                AnalyticsUtil.setPageTag(isEditorPickArticle ? "bianjijingxuan_topic" : "jingxuanzhuanti_topic");
                PageNavigator.openArticle(mBaseActivity, articleBanner);
            }

            @Override
            public void onArticalMoreClick(boolean isEditorPickArticle) {
                AnalyticsUtil.trackLegacy("faxian", "moretopic", "label", isEditorPickArticle ? "top" : "bottom");
            }

            @Override
            public void onTop3CollocationSpuClick(int collocationId) {
                AnalyticsUtil.setPageTag("tuijian_top3");
                PageNavigator.openCollocation(mBaseActivity, collocationId);
            }

            @Override
            public void onArticleCollocationClick(int id) {
                AnalyticsUtil.setPageTag("jingxuanzhuanti_collocation");
                PageNavigator.openCollocation(mBaseActivity, id);
            }

            @Override
            public void onBtmCollocationSpuClick(int collocationId) {
                AnalyticsUtil.setPageTag("faxian_collocation");
                PageNavigator.openCollocation(mBaseActivity, collocationId);

            }

            @Override
            public void onTop3HistoryClick() {
                AnalyticsUtil.trackLegacy("faxian", "weektop");
                startFragment(new Intent(mBaseActivity, Top3HistoryFragment.class));
            }

            @Override
            public void onRecommendCardClick(boolean isTodaysIndexTop3) {
                AnalyticsUtil.trackLegacy("faxian", "recommendation");
                // The account is read first: an anonymous account gets the cancelable login, a
                // failure to read the account also opens it, and a signed-in account acts only
                // after the user preference has loaded; until then the click is dropped. When
                // isTodaysIndexTop3 is false the recommend test opens.
                getCurrentAccount.execute(account -> {
                            if (account instanceof AnonymousAccount) {
                                PageNavigator.openCancelableLogin((Activity) getActivity());
                            } else if (!isRequestUserPreference) {
                                Intent intent = new Intent();
                                if (isTodaysIndexTop3) {
                                    if (todayRecommendHadSeen) {
                                        startFragment(intent);
                                    } else {
                                        startFragment(intent);
                                    }
                                } else {
                                    PageNavigator.openRecommendTest(mBaseActivity, false);
                                }
                            }
                        },
                        throwable -> {
                            PageNavigator.openCancelableLogin((Activity) mBaseActivity);
                        }
                );

            }

            // Only clicks with isSelectionBrand false are tracked, and openBrand receives the
            // inverted flag, so a selection brand opens with false.
            @Override
            public void onShopClick(int shopId, boolean isSelectionBrand) {
                if (!isSelectionBrand) {
                    AnalyticsUtil.trackLegacy("classify", "brand");
                }
                PageNavigator.openBrand(mBaseActivity, shopId, !isSelectionBrand);
            }

            // TYPE and VALUE are set to "fenlei" and the category name before the category page is
            // opened.
            @Override
            public void onCategoryClick(int categoryId, String categoryName) {
                AnalyticsUtil.trackLegacy("classify", "category", "source", "category", "sourceid", categoryName);
                DiscoveryFragment.TYPE = "fenlei";
                DiscoveryFragment.VALUE = categoryName;
                PageNavigator.openNewCategory(mBaseActivity, categoryId, categoryName);

            }

            @Override
            public void onArticleAuthorClick(int authorId) {
                AnalyticsUtil.setPageTag("jingxuanzhuanti_daren");
                PageNavigator.openUserHome(mBaseActivity, authorId);
            }

            @Override
            public void onSearchTagClick(String name) {
                AnalyticsUtil.trackLegacy("faxian", "hotlabel", "label", name);
                PageNavigator.openSearchDefault(mBaseActivity, name);
            }


            @Override
            public void onArticleSpuMoreClick(Article articleBanner) {
                AnalyticsUtil.setPageTag("jingxuanzhuanti_topic");
                PageNavigator.openArticle(mBaseActivity, articleBanner);
            }

            @Override
            public void onCollocationTagClick(CollocationTag tag) {
                AnalyticsUtil.trackLegacy("faxian", "label", "label", tag.name);
                PageNavigator.openTaggedCollocations(mBaseActivity, tag.name, tag.id);
            }

            @Override
            public void onCollocationLike(int collocationId, boolean isLiked) {
                if (isLiked) {
                    AnalyticsUtil.trackLike(collocationId);
                }
            }

            @Override
            public void onCollocationAuthorClick(int id) {
                AnalyticsUtil.setPageTag("faxian_daren");
            }

            @Override
            public void onCollocationShopClick(int id) {
                AnalyticsUtil.setPageTag("faxian_pinpai");
                PageNavigator.openBrand(mBaseActivity, id, false);
            }

            @Override
            public void onAllCategoryClick(boolean isSelection) {
                AnalyticsUtil.trackLegacy("faxian", "morecategory", "label", isSelection ? "top" : "bottom");
                startFragment(new Intent(mBaseActivity, CategoryFragment.class));
            }

            @Override
            public void onBrandMoreClick(boolean isSelection) {
                AnalyticsUtil.trackLegacy("faxian", "morebrand", "label", isSelection ? "top" : "bottom");
                startFragment(new Intent(mBaseActivity, IndexBrandFragment.class));
            }

            @Override
            public void onAdvertisementClick(Advertisement advertisement) {
                PageNavigator.openWebView(mBaseActivity, "", advertisement.url, -1);
            }
        });
    }

    /**
     * Posts the change on the bus, updates this fragment's head article at once without waiting
     * for any other step, then passes the change to presenter.likeOperator.
     */
    private void sendLike(OnArticleLikeChangeEvent selectionArticleLikeChangeEvent) {
        postLikeEvent(selectionArticleLikeChangeEvent);
        onArticleLikeChange(selectionArticleLikeChangeEvent);
        presenter.likeOperator(selectionArticleLikeChangeEvent);
    }

    @Override
    public void onHeadBannerLoadCompleted(List<ArticleBanner> articleBannerList) {
        // Each counted section raises loadCount before calling checkLoadComplete, so after a
        // refresh the first section to arrive already ends the loading state; its data is set
        // afterwards.
        loadCount++;
        checkLoadComplete();
        discoveryRecyclerView.setHeadData(articleBannerList);
    }

    @Override
    public void onSuperStarLoadCompleted(List<Integer> topStarCollocationIds) {
        loadCount++;
        checkLoadComplete();
        discoveryRecyclerView.setSuperStarCollocationIds(topStarCollocationIds);
    }

    @Override
    public void onZhuanTiLoadCompleted(List<ArticleBanner> articleBannerList) {
        loadCount++;
        checkLoadComplete();
        discoveryRecyclerView.setZhuanTiBannerList(articleBannerList);
    }

    @Override
    public void onNewShopLoadCompleted(List<ShopInfo> shopInfoList) {
        loadCount++;
        checkLoadComplete();
        discoveryRecyclerView.setNewShopList(shopInfoList);
    }

    @Override
    public void onHotCategoryLoadComplete(List<Category> data) {
        loadCount++;
        checkLoadComplete();
        discoveryRecyclerView.setHotCategory(data);
    }

    /**
     * An empty default keyword gives an empty hint; getDefault_search_keyword() must not return
     * null, because isEmpty() is called on it.
     */
    @Override
    public void onLoadHotSearchWord(HotSearchWordModel hotSearchWordModel) {
        searchView.setSearchHint(hotSearchWordModel.getDefault_search_keyword().isEmpty() ? "" : hotSearchWordModel.getDefault_search_keyword());
    }

    /**
     * Picks one recommend tip at random, and only when meta, its data and a non-empty word list
     * are all present. Example: with three words, nextInt(3) returns 0, 1 or 2, so any word can be
     * shown; an empty list is skipped, since nextInt(0) would throw.
     */
    @Override
    public void onMetaLoadComplete(Meta meta) {
        if (meta != null && meta.data != null && meta.data.words != null && !meta.data.words.isEmpty()) {
            Random random = new Random();
            discoveryRecyclerView.setRecommendTips(meta.data.words.get(random.nextInt(meta.data.words.size())));
        }
    }


    /**
     * Unlike the section callbacks, this one does not raise loadCount, so its checkLoadComplete
     * ends loading only if a section has already been counted. Clearing isRequestUserPreference
     * here is what lets recommend-card clicks from signed-in users proceed.
     */
    @Override
    public void onUserPreferenceLoadCompleted(UserPreference userPreferenceResponse) {
        isRequestUserPreference = false;
        discoveryRecyclerView.setRecUnlocked(userPreferenceResponse.user_preference_satisfied);
        todayRecommendHadSeen = userPreferenceResponse.today_recommend_had_seen;
        checkLoadComplete();
    }

    /**
     * Counts toward loadCount even when no ad is shown; the ad goes into the head only when it has
     * data and a non-empty image, and advertisementData itself must not be null.
     */
    @Override
    public void onAdvertisementLoadCompleted(Data<Advertisement> advertisementData) {
        loadCount++;
        checkLoadComplete();
        if (advertisementData.data != null && !TextUtils.isEmpty(advertisementData.data.image))
            discoveryRecyclerView.setHeadData(advertisementData.data);
    }


    /**
     * Counts even when data is null, and a null list leaves the popular elements as they were.
     */
    @Override
    public void onPopularElementLoadCompleted(List<HotSearchWord> data) {
        loadCount++;
        checkLoadComplete();
        if (data != null) {
            discoveryRecyclerView.setPopularElement(data);
        }
    }

    /**
     * With a threshold of 1, notifyLoadComplete runs on every counted callback once any section
     * has arrived; at loadCount 0 nothing happens.
     */
    private void checkLoadComplete() {
        if (loadCount >= 1) notifyLoadComplete();
    }

    /**
     * Every failure prints its stack trace and reports a load error. A CancelException also shows
     * the not-logged-in toast and opens openLogin, not the cancelable login used by the recommend
     * card.
     */
    @Override
    public void onLoadFailed(Throwable e) {
        e.printStackTrace();
        if (e instanceof CancelException) {
            ToastUtils.makeToastResource(getContext(), R.string.user_not_login, Toast.LENGTH_SHORT).show();
            PageNavigator.openLogin((Activity) mBaseActivity);
        }
        notifyLoadError();
    }

    /**
     * Posts on the injected mEventBus, so every subscriber registered on that bus receives the
     * like change.
     */
    @Override
    public void postLikeEvent(OnArticleLikeChangeEvent onArticleLikeChangeEvent) {
        mEventBus.post(onArticleLikeChangeEvent);
    }

    /**
     * Both the cover view and the search box open search with no keyword.
     */
    @OnClick({R.id.cover, R.id.search_view})
    public void onSearchClick() {
        PageNavigator.openSearchDefault(mBaseActivity, "");
    }

    /**
     * Opens the same category page as onAllCategoryClick, but records no analytics.
     */
    @OnClick(R.id.btn_category)
    public void onCategoryClick() {
        startFragment(new Intent(mBaseActivity, CategoryFragment.class));
    }

    /**
     * The title bar's search icon logs analytics and sets the source context to "classify" before
     * opening search with no keyword.
     */
    @Override
    protected void onRightButtonClick() {
        AnalyticsUtil.trackLegacy("search", "go_search");
        AnalyticsUtil.setSourceContext("classify", "");
        PageNavigator.openSearchDefault(mBaseActivity, "");
    }

}
