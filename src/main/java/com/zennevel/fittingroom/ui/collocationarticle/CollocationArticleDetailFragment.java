/*
 * Shows one collocation article with its paged replies, plus a bottom bar that switches between a
 * like control and a reply input. The fragment is the view for ArticleDetailPresenter. It passes
 * the article id, like toggles, new replies and deletions to the presenter, and gets results back
 * through contract callbacks such as showArticle, showReplyPage and addReply. Keyboard visibility
 * sets the bar mode. A reply click sets reply-target fields, which are read when the keyboard
 * opens and cleared when it closes. Like changes and the number of added comments are posted on
 * the event bus.
 */
package com.zennevel.fittingroom.ui.collocationarticle;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fittingroom.library.keyboardmanager.KeyboardLayoutManager;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.event.OnArticleLikeChangeEvent;
import com.zennevel.fittingroom.event.OnCommentCountChangeEvent;
import com.zennevel.fittingroom.event.listener.OnCollocationViewClickListener;
import com.zennevel.fittingroom.ui.BaseFragment;
import com.zennevel.fittingroom.ui.index.DeleteConfirmPopup;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.fittingroom.util.Navigator;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class CollocationArticleDetailFragment extends BaseFragment implements OnCollocationViewClickListener, ArticleDetailContract.ArticleDetailView {
    public static final String ARG_ARTICLE_ID = "collocationArticleId";
    @Inject
    ArticleDetailPresenter presenter;
    @Inject
    ArticleDetailAdapter adapter;
    @BindView(R.id.edittext)
    EmojiconEditText edittext;
    @BindView(R.id.button_send)
    Button buttonSend;
    @BindView(R.id.image_like)
    ImageView imageLike;
    @BindView(R.id.text_like_count)
    TextView textLikeCount;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_main)
    View layoutMain;
    /**
     * Watches layout changes of layoutMain to detect the soft keyboard; it is created in
     * onViewCreated and removed from the view tree in onDestroyView.
     */
    KeyboardLayoutManager keyboardLayoutManager;
    /**
     * Created on first use and then reused; its confirm listener is replaced each time it is
     * shown.
     */
    DeleteConfirmPopup replyPopup;
    private int articleId;
    /**
     * Id of the reply being answered, or null when a new comment targets the article itself; it is
     * cleared whenever the keyboard hides.
     */
    private String replyToId;
    private String replyToNickName;
    /**
     * Set once the presenter delivers the article; until then, the title-based tracking in
     * addReply and onShare is skipped.
     */
    private CollocationArticle article;
    /**
     * Replies added while this screen is open, reported once in finish.
     */
    int newCommentCount = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_collocation_article_detail;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.recycler_view;
    }

    @Override
    protected int getTitleResId() {
        return R.string.collocation_detail_article_title;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }

    @Override
    protected boolean isPullToRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void finish() {
        // The event is posted before super.finish while articleId and the count are still set;
        // resetting afterwards means a repeated finish reports zero instead of the same replies
        // again.
        eventBus.post(new OnCommentCountChangeEvent(articleId, newCommentCount));
        newCommentCount = 0;
        super.finish();
    }

    @Override
    public void onDestroyView() {
        Analytics.reset();
        // The keyboard listener is added to the view tree in onViewCreated; without this removal
        // it would stay registered on that tree.
        layoutMain.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutManager);
        DisplayUtils.hideSoftInput(getActivity(), edittext);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to -1 when the argument is missing, and the value is handed to the presenter
        // unchecked.
        articleId = getArguments().getInt(ARG_ARTICLE_ID, -1);
        // The view is attached and the id set before loadArticle runs at the end of this method,
        // because the presenter reports back through this view.
        presenter.attachView(this);
        presenter.setArticleId(articleId);
        adapter.setOnCollocationViewClickListener(this);
        keyboardLayoutManager = new KeyboardLayoutManager(layoutMain);
        // Opening the keyboard turns the bar into reply mode, and closing it returns to like mode,
        // which also drops any reply target.
        keyboardLayoutManager.setOnKeyboardChangeListener(new KeyboardLayoutManager.OnKeyboardChangeListener() {
            @Override
            public void onShow() {
                showReplyMode();
            }

            @Override
            public void onHide() {
                showLikeMode();
            }
        });
        layoutMain.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutManager);

        // textChanges emits the current text on subscribe, so the send button starts disabled for
        // an empty field; whitespace-only text also keeps it disabled.
        RxTextView.textChanges(edittext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> buttonSend.setEnabled(sequence.toString().trim().length() != 0));

        // The grid has two spans overall, and the adapter decides per position how many an item
        // takes, so full-width rows and two-column grid items share one list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration());
        recyclerView.setAdapter(adapter);
        adapter.setArticleItemListener(new ArticleDetailAdapter.ArticleItemListener() {
            @Override
            public void onReplyClick(Reply reply) {
                // The target is stored before the keyboard opens so that showReplyMode can put the
                // author's nickname in the hint.
                replyToId = String.valueOf(reply.id);
                // Own replies offer deletion instead of a reply
                if (reply.from_customer.user_id == presenter.getCurrentUserId()) {
                    showReplyPopup(replyToId);
                    // Cleared right away so that a later keyboard opening targets the article; the
                    // popup keeps its own copy of the id through its lambda.
                    replyToId = null;
                } else {
                    replyToNickName = reply.from_customer.nick_name;
                    DisplayUtils.showSoftInput(activity, edittext);
                }
            }

            @Override
            public void onCustomerClick(Customer customer) {
                Analytics.trackClick("heji_daren");
                Navigator.openDesigner(activity, customer.getUserId());
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so this branch is taken for the
                // grid set above.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // isLoading is set by loadData and cleared by showReplyPage, so a second
                        // idle event while a page is in flight does not request it again.
                        if (hasMore && !isLoading) {
                            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            // More replies load only once the very last item is visible, e.g. with
                            // 21 items, only when position 20 is shown.
                            if (lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                                loadData(false);
                            }
                        }
                    }
                }
            }
        });
        // Returning false hides the keyboard on any touch without consuming the event, so
        // scrolling and item clicks still work.
        recyclerView.setOnTouchListener((v, event) -> {
            DisplayUtils.hideSoftInput(getActivity(), edittext);
            return false;
        });
        presenter.loadArticle();
    }

    @Override
    protected void loadData(boolean reload) {
        // A reload first drops the presenter's replies; then the page at the offset from getOffset
        // is requested.
        isLoading = true;
        if (reload) {
            presenter.clearReplies();
        }
        presenter.loadReplies(getOffset(reload), reload);
    }

    /**
     * A null replyToId means a comment on the article, which gets the plain hint; otherwise the
     * hint names the reply's author.
     */
    private void showReplyMode() {
        buttonSend.setVisibility(View.VISIBLE);
        imageLike.setVisibility(View.GONE);
        textLikeCount.setVisibility(View.GONE);
        if (replyToId == null) {
            edittext.setHint(R.string.reply_article);
        } else {
            edittext.setHint("回复" + replyToNickName);
        }
    }

    private void showLikeMode() {
        buttonSend.setVisibility(View.GONE);
        imageLike.setVisibility(View.VISIBLE);
        textLikeCount.setVisibility(View.VISIBLE);
        edittext.setHint(R.string.say_something);
        // Resetting here means a reply target lasts only while the keyboard is open.
        replyToId = null;
        replyToNickName = "";
    }

    @OnClick(R.id.button_send)
    void onSendReply() {
        // The trimmed text is sent to the target set when the keyboard opened; hiding the keyboard
        // afterwards leads to showLikeMode, which clears that target.
        String content = edittext.getText().toString().trim();
        presenter.sendReply(content, replyToId, replyToNickName);
        edittext.setText("");
        DisplayUtils.hideSoftInput(activity, edittext);
    }

    @OnClick({R.id.image_like, R.id.text_like_count})
    void onSendLike() {
        presenter.toggleLike();
    }

    @Override
    public void showLiked(int likeCount, boolean post) {
        imageLike.setImageResource(R.drawable.btn_detail_thumbs_selectedtwo);
        textLikeCount.setText(String.valueOf(likeCount));
        // The post flag from the presenter is passed through unchanged along with the new count.
        eventBus.post(new OnArticleLikeChangeEvent(articleId, likeCount, post));
    }

    @Override
    public void showArticle(CollocationArticle collocationArticle) {
        if (firstLoad) {
            firstLoad = false;
        }
        dismissLoading();
        // The like icon and count come from the presenter's state, not from the article passed in.
        refreshLikeState();
        adapter.setArticle(collocationArticle);
        article = collocationArticle;
    }

    @Override
    public void showTip(String tip) {
        adapter.setTip(tip);
    }

    private boolean firstLoad = true;

    @Override
    public void addReply(Reply reply) {
        if (article != null)
            trackEvent("send", "label", String.valueOf(articleId), "label1", article.title);
        newCommentCount++;
        adapter.addReply(reply);
    }

    @Override
    public void showReplyPage(PageResult<Reply> pageResult, boolean reload) {
        isLoading = false;
        // A reload (also the one after a reply is deleted) counts its first page again.
        page = reload ? 1 : page + 1;
        // A non-empty next link means another page exists; hasMore then gates the scroll listener
        // above.
        hasMore = !TextUtils.isEmpty(pageResult.next);
        adapter.setReplies(pageResult.results, reload, hasMore, pageResult.count);
    }

    @Override
    public void showUnliked(int likeCount, boolean post) {
        imageLike.setImageResource(R.drawable.btn_detail_thumbs_normaltwo);
        textLikeCount.setText(String.valueOf(likeCount));
        eventBus.post(new OnArticleLikeChangeEvent(articleId, likeCount, post));
    }

    private void refreshLikeState() {
        if (presenter.isLiked()) {
            imageLike.setImageResource(R.drawable.btn_detail_thumbs_selectedtwo);
        } else {
            imageLike.setImageResource(R.drawable.btn_detail_thumbs_normaltwo);
        }
        textLikeCount.setText(String.valueOf(presenter.getLikeCount()));
    }

    /**
     * The lambda captures replyId, so confirming deletes the reply this popup was opened for, even
     * after replyToId has been cleared.
     */
    void showReplyPopup(String replyId) {
        if (replyPopup == null) {
            replyPopup = new DeleteConfirmPopup(getContext());
        }
        replyPopup.setOnConfirmClickListener(v -> presenter.deleteReply(replyId));
        // Shown centered over the activity's content view.
        replyPopup.showAtLocation((View) activity.getWindow().getDecorView()
                .findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    public void resetInput(String hint) {
        // Sets the given hint and ends editing by clearing focus and hiding the keyboard.
        edittext.setHint(hint);
        edittext.clearFocus();
        DisplayUtils.hideSoftInput(getContext(), edittext);
    }

    @Override
    public void onLoginRequired() {
        Navigator.toLoginCancelable(activity);
    }

    @Override
    public void onCollocationClicked(int id) {
        Analytics.trackClick("heji_collocation");
        Navigator.openCollocation(activity, id);
    }

    @Override
    public void onCollocationTagClicked(CollocationTag tag) {
        trackEvent("label", "label", tag.name);
        Navigator.openTag(activity, tag.name, tag.id);
    }

    @Override
    public void onCollocationAuthorClick(int authorUserId) {
        Navigator.openDesigner(activity, authorUserId);
    }

    @Override
    public void onCollocationShopClick(int shopId) {
        Navigator.openShop(activity, shopId, false);
    }

    @Override
    public void onCollocationLikeClickListener(int collocationId, boolean isLiked) {
        // Only likes are tracked; an unlike sends nothing.
        if (isLiked) {
            Analytics.trackLike(collocationId);
        }
    }

    @Override
    public void onPageInvisible() {
        super.onPageInvisible();
        Analytics.trackPageEnd("heji", String.valueOf(articleId));
    }

    public void onShare() {
        if (article != null)
            Analytics.trackShare(new String[]{"heji", String.valueOf(articleId), article.title});
    }

    public String getPageName() {
        return "heji";
    }

    /**
     * Gives grid items even spacing: the outer edges get the full spacing and neighbouring columns
     * split it, while non-grid items get no offset.
     */
    private class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Ten dp converted to pixels once, when the decoration is created.
         */
        private int spacing = DisplayUtils.dp2px(getContext(), 10.0F);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (adapter.isGridItem(position)) {
                int column = adapter.getColumn(position);
                int spanCount = adapter.getSpanCount(position);
                //水平有间距，竖直有间距
                outRect.top = 0;
                outRect.bottom = DisplayUtils.dp2px(context, 10.0F);
                // With spacing 30 px and 2 spans, column 0 gets left 30 and right 15, and column 1
                // gets left 15 and right 30, so the middle gap is 30 like the edges.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
            } else {
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        }
    }
}
