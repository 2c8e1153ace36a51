/*
 * Shows an author's profile page. It reads an author id from the fragment arguments and loads that
 * customer. It then fills the title bar and configures the custom recycler view with the injected
 * use cases and a click manager, and starts loading the first article page and the author's
 * collocation ids. Scroll events add up into scrollOffset, which updateHeaderState uses to fade
 * the top background and follow button, swap the back icon and slide the compact user row into the
 * title bar. The article and private buttons switch which list the recycler view shows. Paging
 * continues only while the articles tab is selected and the last page reported a next link.
 */
package com.zennevel.fittingroom.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.interactor.content.CollocationIdsUseCase2;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.interactor.user.CustomerRepository;
import com.zennevel.fittingroom.domain.feed.FetchDarenPage;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.util.PullZoomHelper;
import com.zennevel.fittingroom.view.FollowButton;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopularPersonFragment extends BaseFragment2 implements PullZoomHelper.ZoomCallback {
    /**
     * Sizes in dp for placing the compact user row; each is converted to pixels with
     * DisplayUtils.dpToPx where it is used, so the layout scales with screen density.
     */
    private static final int topBarHeightDp = 44;
    private static final int userInfoPaddingDp = 15;
    private static final int avatarSizeDp = 25;
    private static final int userInfoOffsetDp = 9;
    /**
     * Filled by fragmentComponent.inject in inject(); most of these are passed straight into
     * recyclerView.config rather than used by this fragment.
     */
    @Inject
    FollowUser2 postUnFollow;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    ClearCollocationCache addFavoriteCollocation;
    @Inject
    SetItemsUseCase removeFavoriteCollocation;
    @Inject
    ActionCollectInteractor postActionCollect;
    @Inject
    CollocationIdsUseCase2 collocationIdsUseCase;
    @Inject
    FetchDarenPage getDarenPage;
    @Inject
    PullZoomHelper scrollHelper;
    @Inject
    FollowUser postFollow;
    /**
     * Assigned by the generated PopularPersonFragment_ViewBinding and set back to null on unbind,
     * so isTop and getZoomView check recyclerView for null.
     */
    @BindView(R.id.view_top_bg)
    View viewTopBg;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.image_title_avatar)
    SimpleDraweeView imageTitleAvatar;
    @BindView(R.id.text_title_name)
    TextView textTitleName;
    @BindView(R.id.layout_user)
    LinearLayout layoutUser;
    @BindView(R.id.recycler_view)
    PopularPersonRecyclerView recyclerView;
    @BindView(R.id.image_title_rz)
    View imageHeadRz;
    @BindView(R.id.btn_title_concern)
    FollowButton btnConcern;
    @BindView(R.id.btn_article)
    FrameLayout btnArticle;
    @BindView(R.id.btn_private)
    FrameLayout btnPrivate;
    @BindView(R.id.layout_filter)
    LinearLayout layoutFilter;
    /**
     * Next article page to request; starts at 1 and goes up by one after each page arrives.
     */
    int page = 1;
    /**
     * Running sum of vertical scroll deltas; each tab switch sets it back to 0 along with the
     * scroll to the top.
     */
    int scrollOffset;
    /**
     * True while an article page request is pending, so the idle-scroll listener does not start a
     * second one.
     */
    boolean loading;
    /**
     * False until the first page returns, so scroll paging cannot begin before it; afterwards it
     * follows whether the last response had a next link.
     */
    boolean hasMore;
    /**
     * Null until the getCustomer callback runs; trackDarenPage and onFollowChange check for null
     * because of this.
     */
    Customer author;
    /**
     * Pixel thresholds computed in the customer callback; they stay 0 until then.
     */
    private int topBgHeight;
    private int userInfoStartOffset;
    private int userInfoEndOffset;

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_popular_person;
    }

    @Override
    public void onDestroyView() {
        // Removes both scroll listeners added in onViewCreated before the views are released, so
        // they stop calling updateHeaderState and loadNextArticles.
        recyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        // Tracks the page each time it becomes visible, once the author has loaded.
        trackDarenPage();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    protected boolean useTransparentStatusBar() {
        return true;
    }

    private void trackDarenPage() {
        // A page shown before the customer arrives is tracked from the load callback instead.
        if (author != null) {
            Analytics.trackPage(new String[]{"daren", "" + author.getUserId(), author.getNickName()});
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced directly, so callers must supply arguments; a missing or
        // negative authorId loads nothing and attaches no listeners.
        int authorId = getArguments().getInt("authorId", -1);
        boolean showCollocation = getArguments().getBoolean("showCollocation", false);
        if (authorId >= 0) {
            // Everything that needs the author, including the thresholds and the list setup, runs
            // inside this callback, so it happens only after the customer has loaded.
            customerRepository.getCustomer(authorId).execute(result -> {
                author = result;
                trackDarenPage();
                ImageLoader.loadFrescoSized(imageTitleAvatar, author.getAvatar(), DisplayUtils.dpToPx(context, avatarSizeDp));
                textTitleName.setText(author.getNickName());
                imageHeadRz.setVisibility(author.isIsVip() ? View.VISIBLE : View.GONE);
                btnConcern.setData("2", author.getUserId(), author.isIsFollowed());
                // 顶部背景图高度按屏幕宽度和固定宽高比计算
                topBgHeight = (int) (screenWidth / 1.75233645);
                // Example: on a screen 1080 px wide at 3x density, topBgHeight is (int)(1080 /
                // 1.75233645) = 616. The row then starts at 616 − 132 + 45 = 529 px of scroll and
                // ends at 529 + 75 = 604 px.
                userInfoStartOffset = topBgHeight - DisplayUtils.dpToPx(getContext(), topBarHeightDp) + DisplayUtils.dpToPx(getContext(), userInfoPaddingDp);
                userInfoEndOffset = userInfoStartOffset + DisplayUtils.dpToPx(getContext(), avatarSizeDp);
                // Runs before loadNextArticles and loadCollocationIds below, so their results
                // reach a list that is already configured with the author and use cases.
                recyclerView.config(getCollocation, synthesizeBitmap, addFavoriteCollocation, removeFavoriteCollocation,
                        postActionCollect, postFollow, postUnFollow, new PopularPersonRecyclerView.OnPopularPersonClickManger() {
                            @Override
                            public void onArticleClick(Article article) {
                                Analytics.trackEvent("daren_topic");
                                Navigator.openArticle(activity, article);
                            }

                            @Override
                            public void onAuthorFollowClick(Customer customer) {
                                Analytics.track("daren", "guanzhu", "label", customer.getUserId(), "label1", customer.getNickName());
                            }

                            @Override
                            public void onCollocationArticleClick(CollocationArticle data) {
                                Analytics.trackEvent("daren_heji");
                                Navigator.openCollocationArticle(activity, data.id);
                            }

                            @Override
                            public void onBtnArticleClick() {
                                // The tab buttons inside the list go to the same handlers as the
                                // bound buttons, so both share the isArticleSelected guard.
                                PopularPersonFragment.this.onArticleClick();
                            }

                            @Override
                            public void onBtnPrivateClick() {
                                PopularPersonFragment.this.onPrivateClick();
                            }

                            @Override
                            public void onCollocationAuthorClick(int position) {
                            }

                            @Override
                            public void onCollocationShopClick(int position) {
                            }

                            @Override
                            public void onCollocationLike(int position, boolean isLiked) {
                                // Only likes are tracked; unlikes send no event.
                                if (isLiked) {
                                    Analytics.track("app", "like", "label", position);
                                }
                            }

                            @Override
                            public void onCollocationClicked(int id) {
                                Analytics.trackEvent("daren_collocation");
                                Navigator.openCollocation(activity, id);
                            }
                        }, author, getCurrentAccount);
                loadNextArticles();
                loadCollocationIds();
            });
            // Added right away rather than in the load callback, so scrolling before the customer
            // arrives still updates scrollOffset.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    scrollOffset += dy;
                    updateHeaderState();
                }
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Loads more only when scrolling has stopped on the articles tab, more pages
                    // exist, no request is pending and the last adapter item is visible. For
                    // example, with 21 items the last visible position must be 20.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && PopularPersonFragment.this.recyclerView.isArticleSelected() && hasMore &&
                            !loading && layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                        loadNextArticles();
                    }
                }
            });
            int headerHeight = DisplayUtils.dpToPx(getContext(), 125);
            scrollHelper.configure(this, recyclerView, headerHeight);
            // showCollocation picks the starting tab, and the matching button is marked selected
            // so it agrees with isArticleSelected.
            if (showCollocation) {
                btnPrivate.setSelected(true);
                recyclerView.setArticleSelected(false);
            } else {
                btnArticle.setSelected(true);
                recyclerView.setArticleSelected(true);
            }
        }
    }

    /**
     * 根据滚动距离更新筛选条件、顶部背景透明度、返回按钮图标和用户信息位置
     */
    private void updateHeaderState() {
        layoutFilter.setVisibility(scrollOffset > DisplayUtils.dpToPx(getContext(), 225) ? View.VISIBLE : View.GONE);
        if (scrollOffset > topBgHeight) {
            viewTopBg.setAlpha(1f);
            btnConcern.setAlpha(1f);
        } else {
            // Alpha rises linearly to 0.9 at topBgHeight, then jumps to 1 past it. For example,
            // with topBgHeight 616 and scrollOffset 308, alpha is 308 / 616 × 0.9 = 0.45.
            float topBgAlpha = (float) (scrollOffset * 1.0 / topBgHeight * 0.9);
            viewTopBg.setAlpha(topBgAlpha);
            btnConcern.setAlpha(topBgAlpha);
            // The icon is swapped only in this branch, so past topBgHeight it keeps whichever icon
            // was set last.
            if (scrollOffset < topBgHeight / 2) {
                imageBack.setImageResource(R.drawable.btn_nav_back_white);
            } else {
                imageBack.setImageResource(R.drawable.btn_back);
            }
        }
        if (scrollOffset > userInfoEndOffset) {
            int userInfoOffset = DisplayUtils.dpToPx(context, userInfoOffsetDp);
            layoutUser.setY(userInfoOffset);
            layoutUser.setVisibility(View.VISIBLE);
        } else if (scrollOffset > userInfoStartOffset) {
            // The row slides linearly from 44 dp to 9 dp, using integer division. In the 3x
            // example (start 529, end 604, 35 dp = 105 px), scrollOffset 566 gives 27 + 105 − 105
            // × 37 / 75 = 27 + 105 − 51 = 81 px.
            int userInfoOffset = DisplayUtils.dpToPx(context, userInfoOffsetDp) + DisplayUtils.dpToPx(context, 35) - DisplayUtils.dpToPx(context, 35
            ) * (scrollOffset - userInfoStartOffset) / (userInfoEndOffset - userInfoStartOffset);
            layoutUser.setY(userInfoOffset);
            layoutUser.setVisibility(View.VISIBLE);
        } else {
            layoutUser.setVisibility(View.GONE);
        }
    }

    private void loadNextArticles() {
        // Set before the request so the idle listener cannot start a duplicate; it is cleared in
        // the result callback.
        loading = true;
        getDarenPage.setCategoryId(author.getUserId()).setPageNo(page).execute(result -> {
            loading = false;
            // TextUtils.isEmpty treats both null and empty next links as the end of paging.
            hasMore = !TextUtils.isEmpty(result.next);
            recyclerView.setArticleList(result.results, hasMore, result.count);
            // Incremented only after a page arrives, so the next request asks for the following
            // page.
            page++;
        });
    }

    private void loadCollocationIds() {
        // The ids are loaded once per view creation and handed to the list when they arrive.
        collocationIdsUseCase.getCollocationIds(author.getUserId()).execute(ids -> recyclerView.setCollocationIds(ids));
    }

    @OnClick(R.id.image_back)
    void onBackClick() {
        goBack();
    }

    @OnClick(R.id.btn_private)
    void onPrivateClick() {
        // Does nothing if the private tab is already showing. Otherwise it switches the list and
        // jumps to the top, then resets scrollOffset by hand because the summed deltas no longer
        // match the new position.
        if (recyclerView.isArticleSelected()) {
            btnPrivate.setSelected(true);
            btnArticle.setSelected(false);
            recyclerView.setArticleSelected(false);
            recyclerView.scrollToPosition(0);
            scrollOffset = 0;
            updateHeaderState();
        }
    }

    @OnClick(R.id.btn_article)
    void onArticleClick() {
        // Same steps as onPrivateClick, in the opposite direction, for the articles tab.
        if (!recyclerView.isArticleSelected()) {
            btnPrivate.setSelected(false);
            btnArticle.setSelected(true);
            recyclerView.setArticleSelected(true);
            recyclerView.scrollToPosition(0);
            scrollOffset = 0;
            updateHeaderState();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pull-zoom helper sees each touch first; when it consumes one, the normal dispatch is
        // skipped.
        if (scrollHelper.onTouchEvent(ev)) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean isTop() {
        // After unbind this reports a caught exception to CrashReport and answers false.
        if (recyclerView == null) {
            CrashReport.postCatchedException(BuglyException.create("recyclerView = null"));
        } else {
            return recyclerView.isTop();
        }
        return false;
    }

    @Override
    public View getZoomView() {
        return recyclerView == null ? null : recyclerView.getImageTopbg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(OnFollowChangeEvent event) {
        if (author != null) {
            author.setIsFollowed(event.getFollow().isFollow());
            recyclerView.updateConcernStatus();
        }
    }
}
