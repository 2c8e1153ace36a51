/*
 * Shows the detail page for one collocation, whose integer id comes from the fragment arguments in
 * onCreate. onViewCreated wires the injected adapter and presenter to the recycler view and then
 * asks the presenter to load. The presenter answers through the CollocationView callbacks, which
 * pass collocations, articles and sku ids to the adapter and control the like button. Methods
 * marked as EventBus subscribers run on the main thread and reload or refresh the page when login,
 * data, face rebuilding or body decor events arrive. Adapter click callbacks become analytics
 * calls plus navigation, and onDestroyView detaches the presenter and removes the scroll
 * listeners.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.data.event.LoginEvent;
import com.zennevel.fittingroom.data.event.OnDataRefreshEvent;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.domain.model.collocation.OwnerInfo;
import com.zennevel.fittingroom.event.OnCollocationBodyDecorChangeEvent;
import com.zennevel.fittingroom.event.OnFaceRebuildingCompleteEvent;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.CollocationFavouriteChangedEvent;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollocationDetailFragment extends BaseFragment2 implements CollocationContract.CollocationView, CollocationDetailAdapter.CollocationClickListener {

    /**
     * Argument key for the collocation id; onCreate reads it with getInt, which yields 0 when the
     * key is absent.
     */
    public static final String EXTRA_COLLOCATION_ID_KEY = "EXTRA_COLLOCATION_ID";
    /**
     * Key passed to DisplayUtils.isShown and markShown; the hint layer appears only while isShown
     * reports this key as not yet shown.
     */
    public static final String FIRST_ENTRY_KEY = "detail_first_entry";
    @Inject CollocationDetailAdapter detailAdapter;
    @Inject CollocationDetailPresenter collocationPresenter;
    @BindView(R.id.layout_main) View layoutMain;
    @BindView(R.id.recycler_view) CollocationDetailRecyclerView recyclerView;
    @BindView(R.id.layout_like_button) View layoutLikeButton;
    @BindView(R.id.title) View title;
    @BindView(R.id.button_share) View shareButton;
    @BindView(R.id.scroll_title) View scrollTitle;
    @BindView(R.id.image_like) ImageView imageLike;
    @BindView(R.id.text_bottom_like_count) TextView textBottomLikeCount;
    @BindView(R.id.hint_layer) View hintLayer;
    /**
     * Scroll distance in pixels, set to 190dp in onViewCreated, over which the title bar fades
     * from transparent to opaque white.
     */
    int scrollThreshold;
    private int collocationId;
    /**
     * Running sum of the dy values from onScrolled, not read back from the layout manager, so it
     * follows the list only as far as every delta is seen; it is reset to 0 when the list has no
     * items.
     */
    private int scrollOffset;
    // Fades the title bar in while scrolling and shows it fully past the threshold.
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // unbind() in the binding class sets recyclerView to null, so a scroll callback that
            // arrives afterwards reports a caught exception to Bugly and returns instead of
            // dereferencing it.
            if (CollocationDetailFragment.this.recyclerView == null) {
                CrashReport.postCatchedException(BuglyException.create("onScrolled recyclerView null"));
                return;
            }
            scrollOffset += dy;
            // An empty list forces the offset back to zero, so a sum left over from earlier
            // content cannot keep the bar opaque.
            if (CollocationDetailFragment.this.recyclerView.getItemCount() == 0) {
                scrollOffset = 0;
            }
            if (scrollOffset <= scrollThreshold) {
                if (title != null) {
                    title.setVisibility(View.GONE);
                }
                if (detailAdapter.shouldHideShareButton()) {
                    hideShareButton();
                }
                // Example: with a threshold of 570px (190dp at density 3) and an offset of 285,
                // alpha = 285 / 570 * 255 = 127.5, which the int cast makes 127, a
                // half-transparent white. A negative offset gives a negative alpha, which is
                // clamped to 0.
                float alpha = scrollOffset / (float) scrollThreshold * 255f;
                if (alpha < 0) alpha = 0;
                scrollTitle.setBackgroundColor(Color.argb((int) alpha,
                        0xff,
                        0xff,
                        0xff));
                // At full transparency the listener that consumes every touch is removed, and the
                // early return keeps the last line from putting it back.
                if (alpha == 0) {
                    scrollTitle.setOnTouchListener(null);
                    return;
                }
            } else {
                // Past the threshold the title is shown, the bar is opaque white and the share
                // button is shown, whatever the adapter reports.
                title.setVisibility(View.VISIBLE);
                scrollTitle.setBackgroundColor(Color.argb(0xff, 0xff,
                        0xff,
                        0xff));
                showShareButton();
            }
            // While the bar has any opacity, this listener returns true for every touch, so the
            // bar consumes all of them.
            scrollTitle.setOnTouchListener((v, event) -> true);
        }
    };

    @Override
    protected int getTitleResId() {
        return R.string.title_collocation_sku_detail;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_collocation_detail;
    }

    protected boolean isUpEnabled() {
        return false;
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collocationId = getArguments().getInt(EXTRA_COLLOCATION_ID_KEY);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs a context, so it is computed here rather than in the field initializer.
        scrollThreshold = DisplayUtils.dp2px(context, 190f);
        // The adapter receives its id, presenter and child fragment manager before refreshData()
        // below starts loading.
        recyclerView.init(detailAdapter);
        detailAdapter.setCollocationId(collocationId);
        detailAdapter.setPresenter(collocationPresenter);
        detailAdapter.setFragmentManager(getChildFragmentManager());
        recyclerView.setOnCollocationDetailClickListener(this);
        showFirstEntryHint();
        // The like button stays disabled and the count shows 0 until the presenter delivers a
        // collocation through onCollocationLoaded or onCollocationRefreshed.
        layoutLikeButton.setEnabled(false);
        textBottomLikeCount.setText(getString(R.string.collocation_like_count, 0));
        // The bar starts out consuming touches; the scroll listener removes this only when the bar
        // becomes fully transparent.
        scrollTitle.setOnTouchListener((v, event) -> true);
        refreshData();
    }

    public String getPageName() {
        return "collocationdetail";
    }

    /**
     * The key is marked before the layer is shown, so once this runs, later visits skip the hint
     * even if this one ends at once; tapping the layer hides it.
     */
    private void showFirstEntryHint() {
        if (!DisplayUtils.isShown(getContext(), FIRST_ENTRY_KEY)) {
            DisplayUtils.markShown(getContext(), FIRST_ENTRY_KEY);
            hintLayer.setVisibility(View.VISIBLE);
            hintLayer.setOnClickListener(view -> hintLayer.setVisibility(View.GONE));
        }
    }

    protected void refreshData() {
        // Events can call this before the view exists. Loading waits until the view exists, and
        // the presenter gets the id before it loads.
        if (getView() != null) {
            collocationPresenter.setCollocationId(collocationId);
            collocationPresenter.attachView(this);
            collocationPresenter.loadCollocation();
        }
    }

    @OnClick(R.id.button_share)
    void onShareClick() {
        shareCollocation();
        trackEvent("share", "label", String.valueOf(collocationId));
    }

    @OnClick(R.id.back)
    void onButtonBack() {
        goBack();
    }

    @Override
    public void onContentReady() {
        addScrollListener();
    }

    @Override
    public void onCollocationLoaded(Collocation collocation) {
        layoutLikeButton.setEnabled(true);
        detailAdapter.setCollocation(collocation);
    }

    @Override
    public void onCollocationRefreshed(Collocation collocation) {
        layoutLikeButton.setEnabled(true);
    }

    @Override
    public void onArticlesLoaded(List<Article> articleList, int imageCount) {
        detailAdapter.setArticle(articleList, imageCount);
    }

    @Override
    public void onCollocationArticlesLoaded(List<CollocationArticle> collocationArticles, int imageCount) {
        detailAdapter.setCollocationArticle(collocationArticles, imageCount);
    }

    @Override
    public void onSkuIdsLoaded(List<Integer> skuIds) {
        com.zennevel.fittingroom.domain.model.common.Bundle<Integer> bundle = new com.zennevel.fittingroom.domain.model.common.Bundle<>();
        bundle.setItems(skuIds);
        detailAdapter.setCollocationSkuIds(bundle);
    }

    @Override
    public void showLikeState(Collocation c) {
        if (c != null && c.isFavorite) {
            imageLike.setImageResource(R.drawable.btn_detail_collect_selected);
            textBottomLikeCount.setText(getString(R.string.collocation_already_like_count, c.is_liked_count));
            textBottomLikeCount.setTextColor(getResources().getColor(R.color.medel_main_color));
            layoutLikeButton.setBackgroundResource(R.drawable.shape_round_secondary_color);
        } else {
            imageLike.setImageResource(R.drawable.btn_detail_collect_normal);
            textBottomLikeCount.setText(getString(R.string.collocation_like_count, c != null ? c.is_liked_count : 0));
            textBottomLikeCount.setTextColor(getResources().getColor(android.R.color.white));
            layoutLikeButton.setBackgroundResource(R.drawable.shape_round_button_normal);
        }
    }

    @OnClick(R.id.layout_like_button)
    void addToWardrobe() {
        // Disabled before toggling so further taps do nothing until onCollocationLiked re-enables
        // it.
        layoutLikeButton.setEnabled(false);
        collocationPresenter.toggleFavourite();
    }

    private void addScrollListener() {
        recyclerView.addOnScrollListener(scrollListener);
    }

    private void reloadCollocation() {
        refreshData();
    }

    @Override
    public void onCollocationLiked(Collocation collocation) {
        layoutLikeButton.setEnabled(true);
        detailAdapter.setCollocation(collocation);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollocationLikeChange(CollocationFavouriteChangedEvent event) {
        Collocation newCollocation = event.getCollocation();
        if (newCollocation.id == collocationId) {
            showLikeState(newCollocation);
        }
    }

    private void shareCollocation() {
        Navigator.toShare(this, collocationId);
    }

    protected boolean isEventTrackingEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnDataRefreshEvent e) {
        reloadCollocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent e) {
        reloadCollocation();
    }

    void showShareButton() {
        if (shareButton == null) {
            CrashReport.postCatchedException(BuglyException.create("shareButton = null"));
        } else {
            shareButton.setVisibility(View.VISIBLE);
        }
    }

    void hideShareButton() {
        shareButton.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        detailAdapter.loadMore();
    }

    @Override
    public void onRefresh() {
        onLoadMore();
    }

    @Override
    public void onOwnerClick(OwnerInfo ownerInfo) {
        // Owner type "2" opens a designer page; any other type value opens a brand page.
        if (ownerInfo.getType().equals("2")) {
            Analytics.trackClick("collocationdetail_daren");
            Navigator.openDesigner(activity, ownerInfo.getId());
        } else {
            Analytics.trackClick("collocationdetail_pinpai");
            PageNavigator.openBrand(activity, ownerInfo.getId(), false);
        }
    }

    @Override
    public void scrollToPendingItem() {
        // The adapter returns -1 when it has no related-collocation position; otherwise the list
        // scrolls so that item sits 44dp below the top.
        if (detailAdapter.getRelatedCollocationPosition() != -1) {
            recyclerView.scrollToPositionWithOffset(detailAdapter.getRelatedCollocationPosition(), DisplayUtils.dp2px(context, 44f));
        }
    }

    @Override
    public void onCollocationTagClicked(CollocationTag collocationTag) {
        trackEvent("label", "label", collocationTag.name);
        PageNavigator.openTaggedCollocations(activity, collocationTag.name, collocationTag.id);
    }

    @Override
    public void onCollocationAuthorClick(int designerId) {
        Analytics.trackClick("collocationdetail_daren");
        Navigator.openDesigner(activity, designerId);
    }

    @Override
    public void onCollocationShopClick(int shopId) {
        Analytics.trackClick("collocationdetail_pinpai");
        PageNavigator.openBrand(activity, shopId, false);
    }

    @Override
    public void onCollocationLikeClickListener(int collocationId, boolean like) {
        // Only a like is sent to analytics; an unlike is not tracked.
        if (like)
            Analytics.trackLike(collocationId);
    }

    @Override
    public void onMedelItemClick(int medelId) {
        Analytics.trackClick("collocationdetailmedel_item");
        Navigator.toCollocationSkuDetail(activity, medelId);
    }

    @Override
    public void onZijidaClick() {
        trackEvent("zijida");
        Navigator.openZijida(activity, collocationId);
    }

    @Override
    public void onHejiClick(int collocationId) {
        Analytics.trackClick("collocationdetail_heji");
        PageNavigator.openCollocationArticleList(activity, collocationId);
    }

    @Override
    public void onMoreHejiBottomClick() {
        trackEvent("moreheji", "label", "bottom");
        PageNavigator.openCollocationArticleList(activity, collocationId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnFaceRebuildingCompleteEvent event) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollocationBodyDecorChange(OnCollocationBodyDecorChangeEvent event) {
        // A body decor change for this collocation asks the presenter for a body decor refresh
        // only, not a full reload; changes for other ids are ignored.
        if (event.collocationId == collocationId) {
            collocationPresenter.refreshBodyDecor();
        }
    }

    @Override
    public void onDestroyView() {
        collocationPresenter.detachView();
        detailAdapter.release();
        recyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    public void onCollocationClicked(int collocationId) {
        Analytics.trackClick("collocationdetail_collocation");
        Navigator.openCollocation(activity, collocationId);
    }

    @Override
    public void onZoomIn() {
        trackEvent("zoomin");
        Navigator.toCollocationZoom(activity, collocationId);
    }

    @Override
    public void onTagClick(CollocationTag tag) {
        trackEvent("label", "label", tag.name);
        PageNavigator.openTaggedCollocations(activity, tag.name, tag.id);
    }

    @Override
    public void onSkuClick(int skuId) {
        Analytics.trackClick("collocationdetail_item");
        Navigator.toCollocationSkuDetail(activity, skuId);
    }

    @Override
    public void onMoreTopicBottomClick() {
        trackEvent("moretopic", "label", "bottom");
        PageNavigator.openArticleList(activity, collocationId);
    }

    @Override
    public void onMoreTopicTopClick() {
        trackEvent("moretopic", "label", "top");
        PageNavigator.openArticleList(activity, collocationId);
    }

    @Override
    public void onMoreTopicFooterClick() {
        trackEvent("moretopic", "label", "bottom");
        PageNavigator.openArticleList(activity, collocationId);
    }

    @Override
    public void onMoreHejiTopClick() {
        trackEvent("moreheji", "label", "top");
        PageNavigator.openCollocationArticleList(activity, collocationId);
    }

    @Override
    public void onTopicClick(Article article) {
        Analytics.trackClick("collocationdetail_topic");
        PageNavigator.openArticleByType(activity, article.getId(), article.getArticleType());
    }

    @Override
    public void onShareHide() {
        hideShareButton();
    }

    @Override
    public void onShareShow() {
        showShareButton();
    }

    @Override
    public void trackPageView() {
        Analytics.trackPage(getPageName(), String.valueOf(collocationId));
    }
}
