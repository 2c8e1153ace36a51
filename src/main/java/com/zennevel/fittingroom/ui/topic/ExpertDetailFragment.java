/*
 * Shows one article with its author header, a paged reply list and the author's other articles,
 * and lets the user reply, like the article and delete their own replies. The article id comes
 * from the fragment arguments; a first load fetches the article and, once its author id is known,
 * the author's history, while reply pages are fetched alongside and more are requested when an
 * idle scroll reaches the list end. The scroll offset drives the top bar's fade and an author bar
 * that slides in as the header avatar leaves view. Keyboard visibility swaps the send button for
 * the like controls and decides whether input answers the article or a chosen reply. Like, follow
 * and comment-count changes are shared with other screens through the event bus.
 */
package com.zennevel.fittingroom.ui.topic;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fittingroom.library.keyboardmanager.KeyboardLayoutManager;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.util.TrackUtils;
import com.zennevel.baselibrary.util.ViewUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.ActivityComponent;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetArticle;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.usecase3.ArticlePageQuery;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;
import com.zennevel.fittingroom.domain.feed.FetchReplies;
import com.zennevel.fittingroom.domain.feed.DeleteRecord;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.ProductCount;
import com.zennevel.fittingroom.domain.feed.ArticleQuery;
import com.zennevel.fittingroom.domain.feed.JarvisReplyTask;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.event.OnArticleLikeChangeEvent;
import com.zennevel.fittingroom.event.OnCommentCountChangeEvent;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.ui.index.CommentDeleteWindow;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.view.FollowButton;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Iterator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertDetailFragment extends PullToRefreshFragment {

    /**
     * The sizes below are in dp and are turned into pixels with ViewUtils.dpToPx before they are
     * compared with scroll offsets, which are in pixels.
     */
    private static final int TOP_BAR_HEIGHT = 44;

    private static final int TOP_BAR_PADDING_TOP = 9;
    private static final int AVATAR_HEIGHT = 25;
    private static final int AVATAR_MARGIN_TOP = 15;
    @BindView(R.id.view_top_bg)
    View viewTopBg;
    @BindView(R.id.recycler_view)
    ExpertDetailRecyclerView recyclerView;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.image_share)
    ImageView imageShare;
    @BindView(R.id.image_title_avatar)
    SimpleDraweeView imageTitleAvatar;

    @BindView(R.id.image_title_rz)
    View imageTitleRz;
    @BindView(R.id.text_title_name)
    TextView textTitleName;
    @BindView(R.id.layout_user)
    LinearLayout layoutUser;
    @BindView(R.id.btn_concern_head)
    FollowButton followButton;
    @BindView(R.id.layout_main)
    View layoutMain;
    @BindView(R.id.edittext)
    EmojiconEditText edittext;
    @BindView(R.id.button_send)
    Button buttonSend;
    @BindView(R.id.text_like_count)
    TextView textLikeCount;
    @BindView(R.id.image_like)
    ImageView imageLike;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    ArticlePageQuery getExpertHistoryPage;
    @Inject
    FetchReplies getReply;
    @Inject
    GetCollocationSkuDetail getCollocationSku;
    @Inject
    GetArticle getArticle;
    @Inject
    DeleteRecord likeArticle;
    @Inject
    ProductCount removeLikeArticle;
    @Inject
    JarvisReplyTask sendReply;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    JarvisStringQuery getCommentEncourageWords;
    @Inject
    FollowUser postFollow;
    @Inject
    FollowUser2 postUnFollow;
    @Inject
    ArticleQuery removeReply;
    /**
     * Stays null until the first getArticle result arrives; sendSensorEntryEvent, onSendReply,
     * onLikeSuccess, onFollowChange and onTopAuthorClick check it before use.
     */
    Article article;
    /**
     * Makes the first article load send the page-view event once; later views send it from
     * onResumeView.
     */
    private boolean isFirstEnter = true;
    private int articleId;
    /**
     * isLike and likeCount mirror what the bottom like controls show; both are set from the loaded
     * article and then changed locally on each tap.
     */
    private boolean isLike;
    private int likeCount;
    /**
     * Set while a like or unlike request from the bottom bar is in flight, so that further taps
     * are ignored until it completes or fails.
     */
    private boolean isSendLike;
    /**
     * Together with replyCommentId, names the reply that the next comment answers; onHideKeyboard
     * clears both.
     */
    private String replyToUserName;
    private String replyCommentId;
    /**
     * Pixel thresholds worked out in onViewCreated from the screen width; updateTopLayout compares
     * the scroll offset with them.
     */
    private int avatarBottomY;
    private int avatarTopY;
    private int imageBgHeight;
    CommentDeleteWindow commentDeleteWindow;
    /**
     * Running sum of every vertical scroll delta, used as the list's scroll offset.
     */
    int scrollY;
    KeyboardLayoutManager keyboardLayoutManager;
    private Account mAccount;
    /**
     * Replies sent since the last pause; reported and reset in onPauseView.
     */
    int newCommentCount = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_expert_detail;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.expert_detail_recyclerview;
    }

    @Override
    protected int getTitleResId() {
        // The fragment draws its own top bar from the layout, so no title resource is given and
        // the base title bar is turned off.
        return -1;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected void doInject(AppComponent appComponent, ActivityComponent appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean needPage() {
        return true;
    }

    @Override
    public RecyclerView getRefreshRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        sendSensorEntryEvent();
    }

    /**
     * The source context is set every time, but the page view is tracked only once the article is
     * loaded; on the first resume the article is still null, so doLoadData sends it when the
     * result arrives.
     */
    private void sendSensorEntryEvent() {
        TrackUtils.setSourceContext("topic", String.valueOf(articleId));
        if (article != null) {
            TrackUtils.trackPageView(new String[]{"topic", "" + article.getId(), article.getTitle()});
        }
    }

    @Override
    public void onPauseView() {
        // Posts only the replies added since the last pause and then resets the count, so each
        // reply is reported once even across several pause and resume cycles.
        mEventBus.post(new OnCommentCountChangeEvent(articleId, newCommentCount));
        newCommentCount = 0;

        super.onPauseView();
    }

    @Override
    public void onDestroyView() {
        TrackUtils.clearSourceContext();
        // The keyboard listener is registered on layoutMain's view tree in onViewCreated and is
        // removed here so that it does not outlive the view.
        layoutMain.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutManager);
        ViewUtils.hideKeyboard(getActivity(), edittext);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to -1 when no articleId argument was passed.
        articleId = getArguments().getInt("articleId", -1);
        // The header image height is the screen width divided by this constant; for a 1080 px wide
        // screen it gives 1080 / 1.75233645 ≈ 616 px.
        imageBgHeight = (int) (screenWidth / 1.75233645);
        // The avatar's top edge in scroll pixels is the header height minus the top bar plus the
        // avatar margin; at density 3 that is 616 - 132 + 45 = 529 px, and the bottom adds the 25
        // dp avatar height, 529 + 75 = 604 px.
        avatarTopY = imageBgHeight - ViewUtils.dpToPx(getContext(), TOP_BAR_HEIGHT) + ViewUtils.dpToPx(getContext(), AVATAR_MARGIN_TOP);
        avatarBottomY = avatarTopY + ViewUtils.dpToPx(getContext(), AVATAR_HEIGHT);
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
        // KeyboardLayoutManager watches layout changes of layoutMain and calls onShowKeyboard or
        // onHideKeyboard through the listener set just above.
        layoutMain.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutManager);
        // Send stays disabled while the trimmed text is empty, so input made only of spaces cannot
        // be sent; onSendReply checks the same thing again.
        RxTextView.textChanges(edittext).observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> buttonSend.setEnabled(charSequence.toString().trim().length() != 0));
        recyclerView.initConfig(getCollocationSku, synthesizeBitmap, getCurrentAccount, postFollow, postUnFollow);
        recyclerView.setExpertDetailItemClickManager(new ExpertDetailAdapter.ExpertDetailItemClickManager() {
            @Override
            public void onArticleClick(Article article) {
                PageNavigator.openArticle(mBaseActivity, article);
            }

            @Override
            public void onArticleMoreClick() {
                TrackUtils.setPageTag("topic_daren");
                PageNavigator.openUserHome(mBaseActivity, article.getAuthorId());
            }

            @Override
            public void onCollocationSkuClick(int sku) {
                TrackUtils.trackLegacy("topic", "check", new Object[]{"label", "" + article.getId(), "label1", article.getTitle(), "sku", "" + sku});
                PageNavigator.openSpudetailWithExtras(mBaseActivity, sku, String.valueOf(articleId), article.getTitle());
            }

            @Override
            public void onCommentClick(Reply reply) {
                // A tap on the user's own reply opens the delete window and drops the id so the
                // next comment does not answer it; a tap on anyone else's reply keeps the id and
                // opens the keyboard, whose onShowKeyboard then shows a hint naming that user.
                replyCommentId = String.valueOf(reply.id);
                // Both user ids are compared as strings, and mAccount must already have been
                // loaded in onViewCreated.
                if (("" + reply.from_customer.user_id).equals(String.valueOf(mAccount.getId()))) {
                    showDeleteReplyWindow(replyCommentId);
                    replyCommentId = null;
                } else {
                    replyToUserName = reply.from_customer.nick_name;
                    ViewUtils.showKeyboard(mBaseActivity, edittext);
                }
            }

            @Override
            public void onArticleLikeEvent(OnArticleLikeChangeEvent onArticleLikeChangeEvent) {
                sendLike(onArticleLikeChangeEvent);
            }

            @Override
            public void onHistoryItemClick(Article historyArticle) {
                PageNavigator.openArticle(mBaseActivity, historyArticle);
            }

            @Override
            public void onArticleAuthorClick(Customer customer) {
                TrackUtils.setPageTag("topic_daren");
                PageNavigator.openUserHome(mBaseActivity, customer.getUserId());
            }

            @Override
            public void onAuthorFollowClick(Customer customer) {
                TrackUtils.trackLegacy("guanzhu", "guanzhu", "label", article.getAuthor().getUserId(), "label1", article.getAuthor().getNickName());
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager =
                            (LinearLayoutManager) layoutManager;
                    // More replies load only when scrolling stops with the last adapter item in
                    // view, there is a further page, and no request is running; isRequesting is
                    // cleared only by the reply callback in doLoadData.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && canLoadMore && !isRequesting) {
                        if (linearLayoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                            doLoadData(false);
                        }
                    }
                }
            }
        });
        // Any touch on the list hides the keyboard; returning false lets the list still handle the
        // touch and scroll.
        recyclerView.setOnTouchListener((v, event) -> {
            ViewUtils.hideKeyboard(getActivity(), edittext);
            return false;
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled gives only deltas, so the offset is rebuilt by summing them.
                scrollY += dy;
                updateTopLayout(scrollY);
            }
        });

        // Read synchronously here because onCommentClick and the new reply built in onSendReply
        // both need the current account.
        mAccount = getCurrentAccount.executeSync();
        // Once the encouragement text arrives it becomes the input hint, and focus and keyboard
        // are dropped so the screen does not open with the keyboard up.
        getCommentEncourageWords.execute(s -> {
            edittext.setHint(s);
            edittext.clearFocus();
            ViewUtils.hideKeyboard(getContext(), edittext);
        });
    }

    @Override
    protected void doLoadData(boolean isFirst) {
        // Marks a request as running so the scroll listener does not start another page; it is
        // cleared in the reply callback below.
        isRequesting = true;
        if (isFirst) {
            // The article request and the reply request below are started together; only the reply
            // result clears isRequesting and advances the page.
            getArticle.setArticleId(articleId).execute(article1 -> {
                article = article1;
                if (isFirstEnter) {
                    sendSensorEntryEvent();
                    isFirstEnter = false;
                }

                // The refresh state is ended as soon as the article arrives, before the header,
                // like bar and lists are filled.
                notifyLoadComplete();

                ImageLoader.loadFrescoSized(imageTitleAvatar, article.getAuthorAvatar(), getResources().getDimensionPixelSize(R.dimen.d25));
                textTitleName.setText(article.getAuthorName());

                isLike = this.article.isLike();
                likeCount = this.article.getTotalLikes();
                updateLike();

                recyclerView.updateArticle(article);

                // Author history is fetched only after the article, because it needs the author
                // id; up to five articles are asked for.
                getExpertHistoryPage.setPageSize(article.getAuthorId()).setDefaultPageSize(5).execute(pageResult -> {
                    // Leave the article being shown out of the author's history
                    for (Iterator<Article> iterator = pageResult.results.iterator(); iterator.hasNext(); ) {
                        Article historyArticle = iterator.next();
                        // Only the first match is removed; the loop stops there.
                        if (historyArticle.getId() == articleId) {
                            iterator.remove();
                            break;
                        }
                    }
                    recyclerView.updateHistory(pageResult.results);
                });
                imageTitleRz.setVisibility(article.getAuthor().isIsVip() ? View.VISIBLE : View.GONE);
                followButton.setFollowInfo("2", article.getAuthorId(),
                        article.getAuthor().isIsFollowed());
            });
        }

        // The page number comes from getTempPage for this load, and page is advanced after each
        // reply page that comes back.
        getReply.selectByTargetId(articleId).setPageNo(getTempPage(isFirst)).execute(pageResult -> {
            isRequesting = false;
            page++;
            // An empty or missing next link means the last page was reached, which blocks any more
            // loads from the scroll listener.
            canLoadMore = !TextUtils.isEmpty(pageResult.next);
            recyclerView.updateCommentList(pageResult.results, isFirst, canLoadMore, pageResult.count);
        });
    }

    @OnClick(R.id.image_back)
    void onBack() {
        sendKeyBackEvent();
    }

    /**
     * While the keyboard is up, the send button takes the place of the like controls, and the hint
     * shows either a plain article reply or the name of the user being answered.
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

    /**
     * Hiding the keyboard restores the like controls and drops any reply target, so the next
     * comment goes to the article unless a reply is tapped again.
     */
    private void onHideKeyboard() {
        buttonSend.setVisibility(View.GONE);
        imageLike.setVisibility(View.VISIBLE);
        textLikeCount.setVisibility(View.VISIBLE);
        edittext.setHint(R.string.say_something);
        replyCommentId = null;
        replyToUserName = "";
    }

    /**
     * Takes the summed scroll offset in pixels, not a single delta.
     */
    private void updateTopLayout(int dy) {
        if (dy > imageBgHeight) {
            viewTopBg.setAlpha(1f);
            followButton.setAlpha(1f);
        } else {
            // Alpha rises in step with the offset but tops out at 0.9 inside the header; for
            // example offset 308 with a 616 px header gives 308 / 616 * 0.9 = 0.45. Past the
            // header it jumps to 1 and the icons keep whatever was set last.
            float alpha = (float) (dy * 1.0 / imageBgHeight * 0.9);
            viewTopBg.setAlpha(alpha);
            followButton.setAlpha(alpha);
            // The icons switch from white to dark once half the header has scrolled past; with a
            // 616 px header an offset of 308 already shows dark icons.
            if (dy < imageBgHeight / 2) {
                imageBack.setImageResource(R.drawable.btn_nav_back_white);
                imageShare.setImageResource(R.drawable.btn_nav_share_white);
            } else {
                imageBack.setImageResource(R.drawable.btn_back);
                imageShare.setImageResource(R.drawable.btn_nav_share_black);
            }
        }

        // Slide the author bar into the top bar while the header avatar scrolls out of view
        if (dy > avatarBottomY) {
            // Past the avatar's bottom edge the author bar sits fixed at the top bar's padding.
            int topY = ViewUtils.dpToPx(context, TOP_BAR_PADDING_TOP);
            layoutUser.setY(topY);
            layoutUser.setVisibility(View.VISIBLE);
        } else if (dy > avatarTopY) {
            int totalHeight = ViewUtils.dpToPx(context, TOP_BAR_PADDING_TOP) + ViewUtils.dpToPx(context, 35);
            // The bar moves up in proportion to how far the avatar has scrolled out; at density 3,
            // with the avatar spanning 529 to 604, an offset of 567 gives 105 * 38 / 75 = 53, so
            // the bar sits at 132 - 53 = 79 px, and it reaches 27 px at the avatar's bottom edge.
            int deltaY = ViewUtils.dpToPx(context, 35) * (dy - avatarTopY) / (avatarBottomY - avatarTopY);
            int topY = totalHeight - deltaY;
            layoutUser.setY(topY);
            layoutUser.setVisibility(View.VISIBLE);
        } else {
            layoutUser.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.button_send)
    void onSendReply() {
        // The account is read again on each tap; both an anonymous account and a failure to read
        // one lead to the cancelable login screen.
        getCurrentAccount.execute(account -> {
            if (account instanceof AnonymousAccount) {
                ToastUtils.makeToastResource(context, R.string.please_login, Toast.LENGTH_SHORT).show();
                PageNavigator.openCancelableLogin((Activity) mBaseActivity);
            } else {
                if (article != null) {
                    TrackUtils.trackLegacy("topic", "send", new Object[]{"label", "" + articleId, "label1", article.getTitle()});
                }
                String s = edittext.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.makeToastResource(context, R.string.say_something, Toast.LENGTH_SHORT).show();
                } else {
                    edittext.setText("");
                    // The reply target name is copied now because hiding the keyboard below runs
                    // onHideKeyboard, which clears it before the reply result comes back.
                    String nowReplyToUserName = replyToUserName;
                    // The article id, the trimmed text and the chosen reply id are passed in
                    // before the keyboard is hidden, while replyCommentId still holds the target;
                    // on success the new reply is added to the list and counted for onPauseView.
                    sendReply.setLimit(articleId).setUserToken(s).setDeviceId(replyCommentId).execute(reply -> {
                        ToastUtils.makeToastResource(context, R.string.reply_success, Toast.LENGTH_SHORT).show();
                        newCommentCount += 1;
                        recyclerView.addComment(Reply.getNewReply(mAccount, reply.id, reply.content, nowReplyToUserName, reply.create_time));
                    }, throwable -> {
                        throwable.printStackTrace();
                        ToastUtils.makeToastResource(context, R.string.reply_failed, Toast.LENGTH_SHORT).show();
                    });
                    // The keyboard is hidden right away without waiting for the request, which
                    // also clears the reply target through onHideKeyboard.
                    ViewUtils.hideKeyboard(mBaseActivity, edittext);
                }
            }
        }, throwable -> {
            ToastUtils.makeToastResource(context, R.string.please_login, Toast.LENGTH_SHORT).show();
            PageNavigator.openCancelableLogin((Activity) mBaseActivity);
        });
    }

    @OnClick({R.id.image_like, R.id.text_like_count})
    void onSendLike() {
        getCurrentAccount.execute(account -> {
            if (account instanceof AnonymousAccount) {
                PageNavigator.openCancelableLogin(getActivity());
            } else {
                // A second tap while a request is in flight does nothing.
                if (!isSendLike) {
                    isSendLike = true;
                    // The change is shown before the request is sent and undone on failure; for
                    // example a liked article at 10 drops to 9 unliked at once, and goes back to
                    // 10 liked if the unlike request fails. The flag is cleared on either failure
                    // or completion.
                    if (isLike) {
                        onLikeFailed();
                        removeLikeArticle.setCount(articleId).execute(v -> {
                            //Everything is OK
                        }, throwable -> {
                            throwable.printStackTrace();
                            onLikeSuccess();
                            isSendLike = false;

                        }, () -> isSendLike = false);
                    } else {
                        // Same pattern in the other direction: 10 becomes 11 liked at once and
                        // goes back to 10 if the request fails.
                        onLikeSuccess();
                        likeArticle.setRecordId(articleId).execute(v -> {
                            //Everything is OK
                        }, throwable -> {
                            throwable.printStackTrace();
                            onLikeFailed();
                            isSendLike = false;
                        }, () -> isSendLike = false);
                    }
                }
            }
        }, throwable -> PageNavigator.openCancelableLogin(getActivity()));
    }

    /**
     * Sets the liked state, adds one to the count and posts the new state so other screens and the
     * list update; onSendLike also calls it to undo a failed unlike.
     */
    private void onLikeSuccess() {
        if (article != null) {
            TrackUtils.trackLegacy("topic", "liketopic", new Object[]{"label", "" + articleId, "label1", article.getTitle()});
        }
        isLike = true;
        imageLike.setImageResource(R.drawable.btn_detail_thumbs_selectedtwo);
        likeCount += 1;
        textLikeCount.setText(String.valueOf(likeCount));
        mEventBus.post(new OnArticleLikeChangeEvent(articleId, likeCount, isLike));
    }

    /**
     * Mirror of onLikeSuccess that removes one and posts the unliked state; onSendLike also calls
     * it to show an unlike before its request.
     */
    private void onLikeFailed() {
        isLike = false;
        imageLike.setImageResource(R.drawable.btn_detail_thumbs_normaltwo);
        likeCount -= 1;
        textLikeCount.setText(String.valueOf(likeCount));
        mEventBus.post(new OnArticleLikeChangeEvent(articleId, likeCount, isLike));
    }

    /**
     * Redraws the like controls from the fields alone, with no event posted; it is used after the
     * article loads.
     */
    private void updateLike() {
        if (isLike) {
            imageLike.setImageResource(R.drawable.btn_detail_thumbs_selectedtwo);
        } else {
            imageLike.setImageResource(R.drawable.btn_detail_thumbs_normaltwo);
        }
        textLikeCount.setText(String.valueOf(likeCount));
    }

    /**
     * Like changes posted from this screen or elsewhere are passed to the list, so its items
     * follow the current state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArticleLikeChange(OnArticleLikeChangeEvent event) {
        recyclerView.updateLikeStatus(event);
    }

    /**
     * Likes tapped inside the list are posted first, so the list updates at once through
     * onArticleLikeChange, and then sent; a failed request posts the reverse state with the count
     * moved back by one, e.g. a like posted at 5 is undone as unliked at 4.
     */
    private void sendLike(OnArticleLikeChangeEvent onArticleLikeChangeEvent) {
        mEventBus.post(onArticleLikeChangeEvent);
        if (onArticleLikeChangeEvent.isLike()) {
            likeArticle.setRecordId(onArticleLikeChangeEvent.getArticleId()).execute(v -> {
                //Everything is OK
            }, throwable -> mEventBus.post(new OnArticleLikeChangeEvent(onArticleLikeChangeEvent.getArticleId(), onArticleLikeChangeEvent.getLikeCount() - 1, !onArticleLikeChangeEvent.isLike()))
                    , () -> recyclerView.updateLikeStatus(onArticleLikeChangeEvent));
        } else {
            removeLikeArticle.setCount(onArticleLikeChangeEvent.getArticleId()).execute(v -> {
                //Everything is OK
            }, throwable -> mEventBus.post(new OnArticleLikeChangeEvent(onArticleLikeChangeEvent.getArticleId(), onArticleLikeChangeEvent.getLikeCount() + 1, !onArticleLikeChangeEvent.isLike())),
                    () -> recyclerView.updateLikeStatus(onArticleLikeChangeEvent));
        }
    }

    /**
     * The delete window is created once and reused; its delete listener is replaced on each call
     * so it always acts on the reply id passed in this time.
     */
    void showDeleteReplyWindow(String replyId) {
        if (commentDeleteWindow == null) {
            commentDeleteWindow = new CommentDeleteWindow(getContext());
        }
        // The reply leaves the list only when the delete request completes; a failure shows a
        // toast and leaves the list as it was.
        commentDeleteWindow.setOnDeleteClickListener(view -> removeReply.byFirst(replyId).execute(v -> {

                },
                throwable -> Toast.makeText(getContext(), R.string.fail_to_delete_reply, Toast.LENGTH_SHORT).show(),
                () -> {
                    recyclerView.removeReply(replyId);
                    Toast.makeText(getContext(), R.string.success_to_delete_reply, Toast.LENGTH_SHORT).show();
                })
        );
        // The window is shown centred over the activity's content view.
        commentDeleteWindow.showAtLocation(mBaseActivity.getWindow().getDecorView().<View>findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Follow changes from any screen update the author's followed flag on the loaded article and
     * redraw the follow state in the list; nothing happens before the article loads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(OnFollowChangeEvent onFollowChangeEvent) {
        if (article != null) {
            if (article.getAuthor() != null) {
                article.getAuthor().setIsFollowed(onFollowChangeEvent.getFollow().isFollow());
                recyclerView.updateConcernStatus();
            }
        }
    }

    /**
     * The sliding author bar in the top bar opens the author's home page once the article is
     * loaded.
     */
    @OnClick(R.id.layout_user)
    void onTopAuthorClick() {
        if (article != null) {
            TrackUtils.setPageTag("topic_daren");
            PageNavigator.openUserHome(mBaseActivity, article.getAuthorId());
        }
    }
}
