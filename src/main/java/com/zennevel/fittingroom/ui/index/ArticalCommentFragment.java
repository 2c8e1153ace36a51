/*
 * Shows an article's comments with pull-to-refresh and scroll-triggered paging, and lets the user
 * comment on the article or reply to another user's comment. doLoadData() requests a page and
 * passes its results and the server total to the list. Tapping a comment sets it as the reply
 * target and opens the keyboard. Hiding the keyboard clears the target. Sending goes through
 * SendReply; on completion a locally built Reply is added to the top of the list and counted for
 * the event posted on pause.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetReplyByPage;
import com.zennevel.fittingroom.domain.interactor.jarvis.SendReply;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.fittingroom.library.keyboardmanager.KeyboardLayoutManager;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.util.CommonUtils;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.util.Sensors;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ArticalCommentFragment extends PullToRefreshFragment {
    @BindView(R.id.layout_main)
    View layoutMain;
    @BindView(R.id.comment_recycler_view)
    ArticleCommentRecyclerView recyclerView;
    @BindView(R.id.button_send)
    Button buttonSend;
    @BindView(R.id.edittext)
    EmojiconEditText edittext;
    /**
     * Read from the "article" fragment argument in onViewCreated.
     */
    private ArticleBanner articleBanner;
    private Account mAccount;

    @Inject
    GetReplyByPage getReplyByPage;
    @Inject
    GetCurrentAccount getCurrentAccount;
    @Inject
    SendReply sendReply;
    KeyboardLayoutManager keyboardLayoutManager;

    /**
     * Comments sent since the last pause; reported and reset to 0 in onPauseView.
     */
    int newCommentCount = 0;
    /**
     * Last page requested, starting at 1.
     */
    int page = 1;

    /**
     * canLoadMore comes from the size of the last page; isRequesting stops scroll-triggered loads
     * from overlapping.
     */
    boolean canLoadMore;
    boolean isRequesting;
    /**
     * Reply target. A null id means the next send is a top-level comment on the article.
     */
    private String replyCommentId;
    private String replyToUserName;

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_artical_comment;
    }

    @Override
    protected void doLoadData(boolean refresh) {
        isRequesting = true;
        // Kept so a failed request rolls page back. For example, at page 2 a failed load-more asks
        // for 3, then resets to 2, so the next attempt asks for 3 again.
        int previousPage = page;
        page = refresh ? 1 : page + 1;
        getReplyByPage.setArticleId(articleBanner.getId()).setPage(page)
                .execute((PageResult pageResult) -> {
                    isRequesting = false;
                    // A page of 10 or more results is taken to mean more may follow; a page of 7
                    // stops further paging.
                    canLoadMore = pageResult.results.size() >= 10;
                    this.notifyLoadComplete();
                    // refresh doubles as the clear flag, so a refresh replaces the list while a
                    // load-more appends to it.
                    recyclerView.updateComments(pageResult.results, refresh, canLoadMore, pageResult.count);
                }, (e) -> {
                    e.printStackTrace();
                    isRequesting = false;
                    page = previousPage;
                    this.notifyLoadComplete();
                }, () -> {
                });
    }

    @Override
    protected int getTitleResId() {
        return R.string.comment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        userComponent.inject(this);
    }

    @Override
    public void onPauseView() {
        // Reports only the comments sent since the previous pause, then resets so the next report
        // does not count them twice.
        mEventBus.post(new OnCommentCountChangeEvent(articleBanner.getId(), newCommentCount));
        newCommentCount = 0;
        super.onPauseView();
    }

    @Override
    public void onDestroyView() {
        // Removes the keyboard watcher added in onViewCreated so it stops running against the
        // destroyed layout.
        layoutMain.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutManager);
        CommonUtils.hideSoftKeyBoard(getActivity(), edittext);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        articleBanner = (ArticleBanner) getArguments().getSerializable("article");
        if (articleBanner == null) {
            finish();
        }
        // The manager is registered as a global layout listener on layoutMain below and calls
        // onShow and onHide as the keyboard appears and disappears.
        keyboardLayoutManager = new KeyboardLayoutManager(layoutMain);
        keyboardLayoutManager.setOnKeyboardChangeListener(new KeyboardLayoutManager.OnKeyboardChangeListener() {
            @Override
            public void onShow() {
                buttonSend.setVisibility(View.VISIBLE);
                if (replyCommentId == null) {
                    edittext.setHint(R.string.reply_article);
                } else {
                    edittext.setHint("回复" + replyToUserName);
                }
            }

            @Override
            public void onHide() {
                buttonSend.setVisibility(View.GONE);
                edittext.setHint(R.string.say_something);
                // Dropping the target here means the next send goes to the article unless a
                // comment is tapped again.
                replyCommentId = null;
                replyToUserName = "";
            }
        });
        layoutMain.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutManager);

        // Send is enabled only while the input has non-blank text.
        RxTextView.textChanges(edittext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> buttonSend.setEnabled(charSequence.toString().trim().length() != 0));

        recyclerView.setArticleBanner(articleBanner);
        recyclerView.setOnArticalCommentClickListenerManager(new ArticalCommentAdapter.OnArticalCommentClickListenerManager() {
            @Override
            public void onCommentClick(Reply reply) {
                replyCommentId = String.valueOf(reply.id);
                // The author id and the current account id are compared as strings. Replying to
                // oneself is refused and the target id cleared, and the keyboard is not opened.
                if (("" + reply.from_customer.user_id).equals(String.valueOf(mAccount.getId()))) {
                    Toast.makeText(context, R.string.reply_to_self, Toast.LENGTH_SHORT).show();
                    replyCommentId = null;
                } else {
                    replyToUserName = reply.from_customer.nick_name;
                    CommonUtils.showSoftKeyBoard(mBaseActivity, edittext);
                }
            }

            @Override
            public void onTopClick() {
                Navigator.toTopicDetail(mBaseActivity, articleBanner);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Loads only when scrolling has stopped, more pages may exist, no request is
                    // running, and the last row, the divider, is visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && canLoadMore && !isRequesting) {
                        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        if (lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                            doLoadData(false);
                        }
                    }
                }
            }
        });
        // Loaded synchronously here; onCommentClick and getNewReply read it afterwards.
        mAccount = getCurrentAccount.executeSync();
    }

    @OnClick(R.id.button_send)
    void onSendReply() {
        Sensors.trackEvent("topic", "send", "label", articleBanner.getId());
        String content = edittext.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, R.string.say_something, Toast.LENGTH_SHORT).show();
        } else {
            edittext.setText("");
            // Captured now because hiding the keyboard below can run onHide, which resets
            // replyToUserName before the request completes. replyCommentId is read into the
            // request builder at this point.
            String tempReplyName = replyToUserName;
            // The success toast and the local list insert happen in the completion callback; the
            // onNext callback does nothing.
            sendReply.setArticleId(articleBanner.getId())
                    .setContent(content)
                    .setCommentParentId(replyCommentId)
                    .execute(aVoid -> {
                    }, (e) -> {
                        e.printStackTrace();
                        Toast.makeText(context, R.string.reply_failed, Toast.LENGTH_SHORT).show();
                    }, () -> {
                        Toast.makeText(context, R.string.reply_success, Toast.LENGTH_SHORT).show();
                        newCommentCount++;
                        recyclerView.addComment(getNewReply(content, tempReplyName));
                    });
            CommonUtils.hideSoftKeyBoard(mBaseActivity, edittext);
        }
    }

    /**
     * Builds a display-only Reply from the current account, with no id. A null or empty target
     * name makes the adapter show the content alone, as for a top-level comment.
     */
    Reply getNewReply(String content, String replyToUserName) {
        Reply myReply = new Reply();
        myReply.content = content;
        myReply.create_time = getString(R.string.just_now);
        Customer toCustomer = new Customer();
        toCustomer.nick_name = replyToUserName;
        myReply.to_customer = toCustomer;
        Customer fromCustomer = new Customer();
        fromCustomer.user_id = mAccount.getId();
        fromCustomer.avatar = mAccount.getAvatar();
        fromCustomer.nick_name = mAccount.getNickName();
        myReply.from_customer = fromCustomer;
        return myReply;
    }
}
