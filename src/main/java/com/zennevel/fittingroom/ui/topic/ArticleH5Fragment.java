/*
 * Shows one article inside a web view, with its author header, like button, paged comment list,
 * reply box and a row of the author's other articles. onViewCreated loads the account
 * synchronously, derives the scroll thresholds from the screen width, wires the listeners, and
 * starts the comment and article requests; loadData then fills the views and sets up the web view.
 * Scroll position drives the top-bar fade, the sliding author strip, the pinned comment header and
 * comment paging. Like, reply and delete actions update local counters and views optimistically or
 * on success. Like and comment-count changes go out on the event bus.
 */
package com.zennevel.fittingroom.ui.topic;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fittingroom.library.keyboardmanager.KeyboardLayoutManager;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.WebViewHelper;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.ArticlePageQuery;
import com.zennevel.fittingroom.domain.usecase3.GetArticle;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.DeleteRecord;
import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;
import com.zennevel.fittingroom.domain.feed.ProductCount;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.event.OnArticleLikeChangeEvent;
import com.zennevel.fittingroom.event.OnCommentCountChangeEvent;
import com.zennevel.fittingroom.event.listener.OnFollowClickListener;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.index.CommentDeleteWindow;
import com.zennevel.fittingroom.ui.index.HorizontalArticleListRecyclerView;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.view.FollowButton;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Iterator;

import javax.inject.Inject;

import jsbridge.BridgeWebView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The scroll thresholds below are in pixels, computed once from the screen width, so they assume
 * the header image and top bar keep the sizes those formulas describe.
 */
public class ArticleH5Fragment extends AppBaseFragment {

    /**
     * The four constants are dp values, converted with AppUtils.dpToPx before they are compared
     * with scroll offsets.
     */
    private static final int AVATAR_HEIGHT = 25;
    private static final int AVATAR_MARGIN_TOP = 15;
    private static final int TOP_BAR_HEIGHT = 44;
    private static final int TOP_BAR_PADDING_TOP = 9;
    @Inject
    GetArticle getArticle;
    @Inject
    FetchReplies getReply;
    @Inject
    JarvisReplyTask sendReply;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    DeleteRecord likeArticle;
    @Inject
    ProductCount removeLikeArticle;
    @Inject
    JarvisStringQuery getCommentEncourageWords;
    @Inject
    ArticleQuery removeReply;
    @Inject
    ArticlePageQuery getExpertHistoryPage;
    @Inject
    FollowUser postFollow;
    @Inject
    FollowUser2 postUnFollow;

    @BindView(R.id.web_view)
    BridgeWebView webView;
    @BindView(R.id.button_send)
    Button buttonSend;
    @BindView(R.id.image_bg)
    ImageView imageBg;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.image_like)
    ImageView imageLike;
    @BindView(R.id.text_like_count)
    TextView textLikeCount;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.comment_recycler_view)
    ArticleH5CommentRecyclerView commentRecyclerView;
    @BindView(R.id.text_reply_count)
    TextView textReplyCount;
    @BindView(R.id.text_read_count)
    TextView textReadCount;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_author_desc)
    TextView textAuthorDesc;
    @BindView(R.id.image_avatar)
    SimpleDraweeView imageAvatar;
    @BindView(R.id.layout_main)
    View layoutMain;
    @BindView(R.id.layout_author)
    RelativeLayout layoutAuthor;
    @BindView(R.id.btn_concern)
    FollowButton followButton;
    @BindView(R.id.layout_comment_top)
    View layoutCommentTop;
    @BindView(R.id.text_title_name)
    TextView textTitleName;
    @BindView(R.id.image_share)
    ImageView imageShare;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.image_avatar_top)
    SimpleDraweeView imageAvatarTop;
    @BindView(R.id.btn_concern_top)
    FollowButton followButtonTop;
    @BindView(R.id.text_author_name_top)
    TextView textAuthorNameTop;
    @BindView(R.id.text_author_desc_top)
    TextView textAuthorDescTop;
    @BindView(R.id.layout_avatar_top)
    FrameLayout layoutAvatarTop;
    @BindView(R.id.text_reply_count_top)
    TextView textReplyCountTop;
    @BindView(R.id.layout_comment)
    View layoutComment;
    @BindView(R.id.view_top_bg)
    View viewTopBg;
    @BindView(R.id.layout_user)
    View layoutUser;
    @BindView(R.id.btn_concern_head)
    FollowButton followButtonHead;
    @BindView(R.id.layout_empty)
    View layoutEmpty;
    @BindView(R.id.image_title_avatar)
    SimpleDraweeView imageTitleAvatar;
    @BindView(R.id.layout_avatar)
    FrameLayout layoutAvatar;
    @BindView(R.id.image_rz)
    View imageRz;
    @BindView(R.id.image_title_rz)
    View imageTitleRz;
    @BindView(R.id.image_rz_top)
    View imageTopRz;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.layout_top)
    View layoutTop;
    @BindView(R.id.recycler_view)
    HorizontalArticleListRecyclerView horizontalArticleListRecyclerView;


    private Account mAccount;
    KeyboardLayoutManager keyboardLayoutManager;
    /**
     * Starts as the "articleId" argument (default -1) and is replaced by the id the server
     * returns, so events and requests after loading use the server's id.
     */
    private int article_id;
    /**
     * Comments sent since the last pause; onPauseView posts it and resets it to zero so the same
     * comments are not reported twice.
     */
    int newCommentCount = 0;
    /**
     * Total shown in both reply-count labels: set from the server's count on each page load and
     * incremented locally after a successful send.
     */
    int commentCount = 0;
    Article article;
    private boolean isLike;
    private int likeCount;
    /**
     * Id of the comment being answered, or null for a reply to the article itself; onHideKeyboard
     * clears it, so closing the keyboard cancels the reply target.
     */
    private String replyCommentId;
    /**
     * Set while a like or unlike request is in flight so repeated taps are ignored; the error and
     * completion callbacks clear it.
     */
    private boolean isSendLike;
    private int imageBgHeight;
    private String replyToUserName;
    /**
     * Next comment page to request, starting at 1 and advanced only when a page arrives.
     */
    int page = 1;
    /**
     * canLoadMore and isRequesting together gate the paging trigger in the scroll listener, so
     * only one page request runs at a time.
     */
    boolean canLoadMore;
    boolean isRequesting;
    CommentDeleteWindow commentDeleteWindow;
    private WebViewHelper webViewUtil;
    /**
     * imageBgHeight plus the d40 dimension; added to layoutComment's Y to decide when the pinned
     * comment header appears and where to scroll after a reply is sent.
     */
    int commentLayoutHeight;

    /**
     * Scroll range over which the author strip in the top bar slides into place; below avatarTopY
     * it is hidden, above avatarBottomY it is pinned.
     */
    private int avatarTopY;
    private int avatarBottomY;

    @Override
    protected int getTitleResId() {
        // -1 paired with isTitleBarEnabled returning false: the fragment draws its own top bar
        // inside the layout.
        return -1;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_article_h5;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Runs on every resume, so the source context and page view are recorded each time the
        // page comes back to the front.
        sendSensorEntryEvent();
    }

    private void sendSensorEntryEvent() {
        // The source context is set even before the article arrives, using the id from the
        // arguments; the page view needs the title and waits until article is loaded.
        AnalyticsUtil.setSourceContext("topic", String.valueOf(article_id));
        if (article != null) {
            AnalyticsUtil.trackPageView(new String[]{"topic", "" + article.getId(), article.getTitle()});
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here; an absent "articleId" falls back to -1.
        article_id = getArguments().getInt("articleId", -1);
        // Read synchronously because the comment click handler and getWebUrl use mAccount directly
        // without waiting for a callback.
        mAccount = getCurrentAccount.executeSync();

        // With a 1080 px screen width this gives (int)(1080 / 1.75233645) = 616. Worked through
        // with a dp-to-px factor of 3: avatarTopY = 616 - 132 + 45 = 529 and avatarBottomY = 529 +
        // 75 = 604.
        imageBgHeight = (int) (screenWidth / 1.75233645d);
        avatarTopY = imageBgHeight - AppUtils.dpToPx(getContext(), TOP_BAR_HEIGHT) + AppUtils.dpToPx(getContext(), AVATAR_MARGIN_TOP);
        avatarBottomY = avatarTopY + AppUtils.dpToPx(getContext(), AVATAR_HEIGHT);
        commentLayoutHeight = imageBgHeight + getResources().getDimensionPixelSize(R.dimen.d40);

        keyboardLayoutManager = new KeyboardLayoutManager(layoutMain);
        keyboardLayoutManager.setOnKeyboardChangeListener(new KeyboardLayoutManager.OnKeyboardChangeListener() {
            @Override
            public void onShow() {
                onShowKeyboard();
            }

            @Override
            public void onHide() {
                onHideKeyboard();
            }
        });
        // The manager is registered as a global layout listener so it can report keyboard
        // show/hide; onDestroyView removes it with the same instance.
        layoutMain.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutManager);

        // The send button is enabled only when the trimmed text is non-empty, so input of only
        // spaces keeps it disabled.
        RxTextView.textChanges(edittext).observeOn(AndroidSchedulers.mainThread()).subscribe((CharSequence charSequence) -> buttonSend.setEnabled(charSequence.toString().trim().length() != 0));

        initScrollView();

        // Tapping your own comment (user ids compared as strings) opens the delete window and
        // clears replyCommentId. Tapping anyone else's comment sets the reply target and opens the
        // keyboard, whose onShow handler then sets the reply hint using replyToUserName.
        commentRecyclerView.setOnArticalH5CommentClickListenerManager(reply -> {
            replyCommentId = String.valueOf(reply.id);
            if (("" + reply.from_customer.getUserId()).equals(String.valueOf(mAccount.getId()))) {
                showDeleteReplyWindow(replyCommentId);
                replyCommentId = null;
            } else {
                replyToUserName = reply.from_customer.getNickName();
                AppUtils.showKeyboard(mBaseActivity, edittext);
            }
        });

        // Nested scrolling is off so the comment list scrolls with the outer NestedScrollView,
        // which drives the paging check.
        commentRecyclerView.setNestedScrollingEnabled(false);
        // Each touch listener only hides the keyboard and returns false, so the touch still
        // reaches the view for scrolling and clicks.
        scrollView.setOnTouchListener((v, event) -> {
            AppUtils.hideKeyboard(getActivity(), edittext);
            return false;
        });

        webView.setOnTouchListener((v, event) -> {
            AppUtils.hideKeyboard(getActivity(), edittext);
            return false;
        });

        commentRecyclerView.setOnTouchListener((v, event) -> {
            AppUtils.hideKeyboard(getActivity(), edittext);
            return false;
        });

        // The first comment page is requested alongside the article rather than after it, using
        // the argument id.
        requestReply();
        // The fetched hint replaces the default; focus is cleared and the keyboard hidden so the
        // page does not open in typing mode.
        getCommentEncourageWords.execute(s -> {
            edittext.setHint(s);
            edittext.clearFocus();
            AppUtils.hideKeyboard(getContext(), edittext);
        });

        horizontalArticleListRecyclerView.setOnArticleClickListener(new HorizontalArticleListRecyclerView.OnArticleClickListener() {
            @Override
            public void onArticleClick(Article article) {
                PageNavigator.openArticle(mBaseActivity, article);
            }

            @Override
            public void onArticleMoreClick() {
                // Uses the fragment's loaded article field, not a clicked item, to open the
                // author's home page.
                PageNavigator.openUserHome(mBaseActivity, article.getAuthorId());
            }
        });
        loadData();
    }

    private void loadData() {
        // On load the fields are refreshed from the server copy, the page view is sent now that
        // the title is known, and the like state and web view are set up before the author views
        // are filled.
        getArticle.setArticleId(article_id).execute(article -> {
            this.article = article;
            sendSensorEntryEvent();

            isLike = this.article.isLike();
            likeCount = this.article.getTotalLikes();
            article_id = this.article.getId();
            updateLike();
            initWebView();

            followButtonTop.setFollowInfo("2", this.article.getAuthorId(), this.article.getAuthor().isIsFollowed());
            followButton.setFollowInfo("2", this.article.getAuthorId(), this.article.getAuthor().isIsFollowed());
            followButtonHead.setFollowInfo("2", this.article.getAuthorId(), this.article.getAuthor().isIsFollowed());

            // One listener is shared by all three follow buttons; it tracks only follow actions,
            // not unfollows.
            OnFollowClickListener onFollowClickListener = isFollowed -> {
                if (isFollowed) {
                    AnalyticsUtil.trackLegacy("guanzhu", "guanzhu",
                            "label", this.article.getAuthor().getUserId(),
                            "label1", this.article.getAuthor().getNickName());
                }
            };
            followButtonTop.setOnFollowClickListener(onFollowClickListener);
            followButton.setOnFollowClickListener(onFollowClickListener);
            followButtonHead.setOnFollowClickListener(onFollowClickListener);
            ImageLoader.loadFresco(imageTitleAvatar, ImageUrlResolver.toWidthUrl(this.article.getAuthorAvatar(), getResources().getDimensionPixelSize(R.dimen.d25)));
            imageTitleRz.setVisibility(this.article.getAuthor().isIsVip() ? View.VISIBLE : View.GONE);
            imageRz.setVisibility(this.article.getAuthor().isIsVip() ? View.VISIBLE : View.GONE);
            imageTopRz.setVisibility(this.article.getAuthor().isIsVip() ? View.VISIBLE : View.GONE);
            textTitleName.setText(this.article.getAuthorName());
            ImageLoader.loadFresco(imageAvatar, ImageUrlResolver.toWidthUrl(this.article.getAuthorAvatar(), getResources().getDimensionPixelSize(R.dimen.d30)));
            ImageLoader.loadFresco(imageAvatarTop, ImageUrlResolver.toWidthUrl(this.article.getAuthorAvatar(), getResources().getDimensionPixelSize(R.dimen.d30)));
            textName.setText(this.article.getAuthorName());
            textAuthorNameTop.setText(this.article.getAuthorName());
            textReadCount.setText("" + this.article.getArticleViewerNum());
            textAuthorDesc.setText(this.article.getAuthor().getVipDesc());
            textAuthorDescTop.setText(this.article.getAuthor().getVipDesc());
            textTime.setText(this.article.getCreateTime());
            ImageLoader.loadOverrideSize(screenWidth, (int) (screenWidth * 0.625f), imageBg, this.article.getImage(), R.drawable.gary_ab);

            //获取作者的其他文章（去掉当前文章）
            getExpertHistoryPage.setPageSize(this.article.getAuthorId()).setDefaultPageSize(5).execute(result -> {
                // Only the first entry matching the current article id is removed, then the loop
                // stops; the rest are shown unchanged.
                Iterator<Article> iterator = result.results.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getId() == this.article.getId()) {
                        iterator.remove();
                        break;
                    }
                }
                horizontalArticleListRecyclerView.setArticleList(result.results);
            });

        });
    }

    @Override
    public void onPauseView() {
        // Tells other screens how many comments were added while this page was visible, keyed by
        // article id.
        mEventBus.post(new OnCommentCountChangeEvent(article_id, newCommentCount));
        newCommentCount = 0;
        super.onPauseView();
    }

    private void requestReply() {
        isRequesting = true;
        // The callback bumps page and recomputes canLoadMore from result.next, so an empty or null
        // next stops further paging. For example, after page 1 arrives, page becomes 2 and the
        // next scroll trigger asks for page 2.
        getReply.selectByTargetId(article_id).setPageNo(page).execute(result -> {
            isRequesting = false;
            page++;
            canLoadMore = !TextUtils.isEmpty(result.next);
            commentRecyclerView.updateData(result.results, canLoadMore);
            commentCount = result.count;
            updateCommentCount();
            // The empty state depends on the size of the page just received, not on commentCount.
            if (result.results.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
                commentRecyclerView.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
                commentRecyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void updateCommentCount() {
        textReplyCount.setText("" + commentCount);
        textReplyCountTop.setText("" + commentCount);
    }

    private void initWebView() {
        // Article type 2 carries its HTML in getContent() and is rendered directly; every other
        // type loads getWebUrl().
        if (article.getArticleType() == 2) {
            webViewUtil = new WebViewHelper(mBaseActivity, null, article.getContent(), webView, progressbar);
        } else {
            webViewUtil = new WebViewHelper(mBaseActivity, getWebUrl(), null, webView, progressbar);
        }
        webViewUtil.setExtras(String.valueOf(article.getId()), article.getTitle());
        Logger.debug("getWebUrl = " + article.getHtmlPageUrl());
        webViewUtil.setOnContentClickListener((index, isCollocation) -> AnalyticsUtil.setPageTag(isCollocation ? "topic_collocation" : "topic_item"));
        webViewUtil.startHeightPolling();
    }

    private String getWebUrl() {
        String url = article.getHtmlPageUrl();
        // Appends the account id and key as query parameters, choosing "&" when the URL already
        // has a query and "?" otherwise, so the result stays a valid query string either way.
        if (url.contains("?")) {
            url += "&user_id=" + mAccount.getId() + "&key=" + mAccount.getKey();
        } else {
            url += "?user_id=" + mAccount.getId() + "&key=" + mAccount.getKey();
        }
        return url;
    }

    private void initScrollView() {
        int dp100 = getResources().getDimensionPixelSize(R.dimen.d100);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTopLayout(scrollY);
                // Paging fires when the scroll position comes within 100 dp (the d100 dimension)
                // of the bottom. For example, content 5000 px tall in a 1800 px view with d100 at
                // 300 px triggers once scrollY exceeds 2900.
                if (canLoadMore && !isRequesting && v.getChildAt(0).getHeight() - scrollView.getHeight() - dp100 < scrollView.getScrollY()) {
                    requestReply();
                }
            }
        });
    }

    private void updateTopLayout(int scrollY) {
        // Past the header image the top bar is fully opaque; within it, alpha rises linearly to
        // 0.9. For example, with imageBgHeight 616 and scrollY 308, alpha is 0.5 * 0.9 = 0.45.
        if (scrollY > imageBgHeight) {
            viewTopBg.setAlpha(1);
            followButtonHead.setAlpha(1);

        } else {
            double alpha = 0.9;
            viewTopBg.setAlpha((float) (scrollY * 1.0 / imageBgHeight * alpha));
            followButtonHead.setAlpha((float) (scrollY * 1.0 / imageBgHeight * alpha));
            // The back and share icons switch from the light to the dark set at half the header
            // height (308 px in the example), before the bar reaches full opacity.
            if (scrollY < imageBgHeight / 2) {
                imageBack.setImageResource(R.drawable.btn_nav_back_white);
                imageShare.setImageResource(R.drawable.btn_nav_share_white);
            } else {
                imageBack.setImageResource(R.drawable.btn_back);
                imageShare.setImageResource(R.drawable.btn_nav_share_black);
            }
        }
        if (scrollY > avatarBottomY) { //在标题下面
            int topPadding = AppUtils.dpToPx(context, TOP_BAR_PADDING_TOP);
            layoutUser.setY(topPadding);
            layoutUser.setVisibility(View.VISIBLE);

        } else if (scrollY > avatarTopY) {//不在主图上面
            int topPadding = AppUtils.dpToPx(context, TOP_BAR_PADDING_TOP);
            // Slides the strip up by 35 dp across the avatar range. Multiplication comes before
            // the integer division so the offset is not truncated to zero. With the example
            // numbers (topPadding 27, 35 dp = 105) and scrollY 567: 105 * 38 / 75 = 53, giving Y =
            // 27 + 105 - 53 = 79; at scrollY 604 it reaches 27.
            int layoutY = topPadding + AppUtils.dpToPx(context, 35) - AppUtils.dpToPx(context, 35) * (scrollY - avatarTopY) / (avatarBottomY - avatarTopY);
            layoutUser.setY(layoutY);
            layoutUser.setVisibility(View.VISIBLE);
        } else { //在主图上面
            layoutUser.setVisibility(View.GONE);
        }
        // The pinned comment header shows once the scroll position passes the comment section's
        // top plus commentLayoutHeight, the same point onSendReply scrolls to.
        layoutCommentTop.setVisibility(scrollY > layoutComment.getY() + commentLayoutHeight ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        if (webViewUtil != null) {
            // The web view's own history is tried first; only when it cannot go back does the
            // press go to the default handling.
            if (webViewUtil.goBack()) {
                return true;
            } else {
                return super.onBackPressed();
            }
        } else {
            return super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @OnClick({R.id.layout_like, R.id.image_like})
    void onSendLike() {
        // The account is fetched again here so an anonymous user is sent to login instead of
        // liking; an error fetching the account also leads to login.
        getCurrentAccount.execute(account -> {
            if (account instanceof AnonymousAccount) {
                PageNavigator.openCancelableLogin(getActivity());
            } else {
                if (!isSendLike) {
                    isSendLike = true;
                    // The UI flips before the request. Unliking applies onLikeFailed first and
                    // reverts with onLikeSuccess on error; liking does the reverse. In both cases
                    // isSendLike is cleared on error or completion.
                    if (isLike) {
                        onLikeFailed();
                        removeLikeArticle.setCount(article_id).execute(novoid -> {

                        }, throwable -> {
                            ThrowableExtension.printStackTrace(throwable);
                            onLikeSuccess();
                            isSendLike = false;
                        }, () -> {
                            isSendLike = false;
                        });
                    } else {
                        onLikeSuccess();
                        likeArticle.setRecordId(article_id).execute(novoid -> {
                        }, throwable -> {
                            ThrowableExtension.printStackTrace(throwable);
                            onLikeFailed();
                            isSendLike = false;
                        }, () -> {
                            isSendLike = false;
                        });
                    }
                }
            }
        }, throwable -> {
            PageNavigator.openCancelableLogin(getActivity());
        });
    }

    private void onLikeSuccess() {
        AnalyticsUtil.trackLegacy("topic", "liketopic",
                new Object[]{"label", "" + article_id,
                        "label1", article != null ? article.getTitle() : ""
                });

        // Besides updating the icon and count, both like handlers post OnArticleLikeChangeEvent so
        // other screens showing this article stay in step.
        isLike = true;
        imageLike.setImageResource(R.drawable.btn_detail_thumbs_selectedtwo);

        likeCount++;
        textLikeCount.setText(String.valueOf(likeCount));

        mEventBus.post(new OnArticleLikeChangeEvent(article_id, likeCount, isLike));
    }

    private void onLikeFailed() {
        isLike = false;
        imageLike.setImageResource(R.drawable.btn_detail_thumbs_normaltwo);

        // likeCount is adjusted locally and is not clamped, so it relies on the server count and
        // isLike being consistent.
        likeCount--;
        textLikeCount.setText(String.valueOf(likeCount));

        mEventBus.post(new OnArticleLikeChangeEvent(article_id, likeCount, isLike));
    }

    private void updateLike() {
        if (isLike) {
            imageLike.setImageResource(R.drawable.btn_detail_thumbs_selectedtwo);
        } else {
            imageLike.setImageResource(R.drawable.btn_detail_thumbs_normaltwo);
        }
        textLikeCount.setText(String.valueOf(likeCount));
    }

    @OnClick(R.id.button_send)
    void onSendReply() {
        getCurrentAccount.execute(account -> {
            if (account instanceof AnonymousAccount) {
                ToastUtils.makeToastResource(context, R.string.please_login, Toast.LENGTH_SHORT).show();
                PageNavigator.openCancelableLogin((Activity) mBaseActivity);
            } else {
                AnalyticsUtil.trackLegacy("topic", "send",
                        new Object[]{"label", "" + article_id,
                                "label1", "" + (article != null ? article.getTitle() : "")
                        });
                // Content is trimmed before the empty check, so text made only of spaces shows the
                // prompt toast instead of sending.
                String content = edittext.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.makeToastResource(context, R.string.say_something, Toast.LENGTH_SHORT).show();
                } else {
                    edittext.setText("");
                    // Copied into a local because hideKeyboard below can run onHideKeyboard, which
                    // resets the field to "" before the send callback runs.
                    String replyToUserName = this.replyToUserName;
                    // The reply target id is passed through setDeviceId as that call stands; null
                    // means a reply to the article.
                    sendReply.setLimit(article_id).setUserToken(content).setDeviceId(replyCommentId).execute(reply -> {
                        ToastUtils.makeToastResource(context, R.string.reply_success, Toast.LENGTH_SHORT).show();
                        newCommentCount++;
                        commentCount++;
                        updateCommentCount();
                        layoutEmpty.setVisibility(View.GONE);
                        commentRecyclerView.setVisibility(View.VISIBLE);
                        // The new comment is built locally from the current account and the
                        // server's id, content and time, rather than reloading the list.
                        commentRecyclerView.addReply(Reply.getNewReply(mAccount, reply.id, reply.content, replyToUserName, reply.create_time));
                        // Scrolls to the comment section's threshold so the newly added reply
                        // comes into view.
                        scrollView.smoothScrollTo(0, (int) (layoutComment.getY() + commentLayoutHeight));
                    }, throwable -> {
                        ThrowableExtension.printStackTrace(throwable);
                        ToastUtils.makeToastResource(context, R.string.reply_failed, Toast.LENGTH_SHORT).show();
                    });
                    AppUtils.hideKeyboard(mBaseActivity, edittext);
                }
            }
        }, throwable -> {
            ToastUtils.makeToastResource(context, R.string.please_login, Toast.LENGTH_SHORT).show();
            PageNavigator.openCancelableLogin((Activity) mBaseActivity);
        });
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArticleLikeChange(OnArticleLikeChangeEvent event) {
        // Events for other articles are ignored. This fragment also posts this event, and
        // isEventBusEnabled returns true, so its own updates can come back here with the same
        // values.
        if (event.getArticleId() == article_id) {
            isLike = event.isLike();
            likeCount = event.getLikeCount();
            updateLike();
        }
    }

    /**
     * While typing, the send button replaces the like controls, and the hint names the reply
     * target when one is set.
     */
    private void onShowKeyboard() {
        buttonSend.setVisibility(View.VISIBLE);
        imageLike.setVisibility(View.GONE);
        textLikeCount.setVisibility(View.GONE);
        if (replyCommentId == null) {
            edittext.setHint(R.string.reply_article);
        } else {
            edittext.setHint("回复" + replyToUserName);
        }
    }

    private void onHideKeyboard() {
        buttonSend.setVisibility(View.GONE);
        imageLike.setVisibility(View.VISIBLE);
        textLikeCount.setVisibility(View.VISIBLE);
        edittext.setHint(R.string.say_something);
        replyCommentId = null;
        replyToUserName = "";
    }

    @Override
    public void onDestroyView() {
        AnalyticsUtil.clearSourceContext();
        if (webViewUtil != null) {
            webViewUtil.destroy();
        }
        layoutMain.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutManager);
        AppUtils.hideKeyboard(getActivity(), edittext);
        // The working scroll listener is replaced with an empty one so scroll callbacks after the
        // views are torn down do not touch them.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
        super.onDestroyView();
    }

    @OnClick(R.id.image_back)
    void onBack() {
        sendKeyBackEvent();
    }


    @OnClick(R.id.image_share)
    void onShareClick() {
        // Only an analytics event is recorded here, and only once the article has loaded.
        if (article != null) {
            AnalyticsUtil.trackLegacy("topic", "share",
                    new Object[]{"label", "" + article.getId(),
                            "label1", article.getTitle()
                    });
        }
    }

    @OnClick({R.id.text_top_author_name, R.id.image_avatar_top, R.id.text_author_name_top})
    void onTopAuthorClick() {
        if (article != null) {
            AnalyticsUtil.setPageTag("topic_daren");
            PageNavigator.openUserHome(mBaseActivity, article.getAuthorId());
        }
    }

    void showDeleteReplyWindow(String replyId) {
        // The window is created once and reused; the delete listener is set again on each call so
        // it captures the current replyId.
        if (commentDeleteWindow == null) {
            commentDeleteWindow = new CommentDeleteWindow(getContext());

        }
        commentDeleteWindow.setOnDeleteClickListener(v -> {
            // The comment leaves the list only in the completion callback, so the list changes
            // only after the deletion finishes, and a failed deletion shows the failure toast.
            removeReply.byFirst(replyId).execute(novoid -> {
            }, throwable -> Toast.makeText(getContext(), R.string.fail_to_delete_reply, Toast.LENGTH_SHORT).show(), () -> {
                commentRecyclerView.removeReply(replyId);
                Toast.makeText(getContext(), R.string.success_to_delete_reply, Toast.LENGTH_SHORT).show();
            });
        });
        commentDeleteWindow.showAtLocation(mBaseActivity.getWindow().getDecorView().<View>findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }
}
