/*
 * Shows a paged list of replies for one page, with an input bar for posting a top-level reply or
 * answering someone else's reply, and a popup for deleting one's own. doLoadData fetches a page
 * through commentListFactory, passes the results to the recycler view and sets the title from the
 * total count. Sending and deleting go through the factory, and on success post an OnNewReplyEvent
 * or OnRemoveReplyEvent on the event bus. Every listener whose replyPageId matches then updates
 * its list and count. The keyboard callbacks decide who is being answered: replyCommentId and
 * replyToUserName are set by tapping a reply and cleared when the keyboard hides.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fittingroom.library.keyboardmanager.KeyboardLayoutManager;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.feed.JarvisStringQuery;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.event.OnNewReplyEvent;
import com.zennevel.fittingroom.event.OnRemoveReplyEvent;
import com.zennevel.fittingroom.ui.index.CommentDeleteWindow;
import com.zennevel.fittingroom.util.PageNavigator;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentListFragment extends PullToRefreshFragment {
    @BindView(R.id.button_send)
    Button buttonSend;
    @BindView(R.id.edittext)
    EmojiconEditText edittext;
    @BindView(R.id.layout_main)
    View layoutMain;
    @BindView(R.id.comment_recycler_view)
    CommentListRecyclerView recyclerView;
    @BindView(R.id.layout_bottom)
    View layoutBottom;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    CommentListFactory commentListFactory;
    @Inject
    JarvisStringQuery getCommentEncourageWords;
    /**
     * Created in onViewCreated and registered as a global layout listener on layoutMain, then
     * removed in onDestroyView; dispatchTouchEvent reads its keyboard state.
     */
    KeyboardLayoutManager keyboardLayoutManager;
    /**
     * Loaded synchronously near the end of onViewCreated; an AnonymousAccount makes opening the
     * keyboard redirect to login.
     */
    private Account mAccount;
    /**
     * Starts as the server total from the last load and is then moved by one on each matching new
     * or removed reply event, so the title stays current without a reload.
     */
    private int replyCount;
    /**
     * Null means the next send is a top-level reply; otherwise it is the id of the reply being
     * answered.
     */
    private String replyCommentId;
    private String replyToUserName;
    /**
     * Taken from the fragment arguments; events carrying a different page id are ignored.
     */
    private String replyPageId;
    CommentDeleteWindow commentDeleteWindow;

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_artical_comment;
    }

    @Override
    protected void doLoadData(boolean needRefresh) {
        // The flag is cleared only on success; on error only notifyLoadError runs.
        isRequesting = true;
        commentListFactory.getReply(getTempPage(needRefresh)).execute(replyListResult -> {
            // The page advances only after a successful response, so a failed request retries the
            // same page.
            page++;
            isRequesting = false;
            // Paging stops once the response has an empty or null next link.
            canLoadMore = !TextUtils.isEmpty(replyListResult.next);
            notifyLoadComplete();
            // needRefresh is passed through so the adapter can tell a first-page refresh from an
            // appended page.
            recyclerView.updateComments(replyListResult.results, needRefresh, canLoadMore, replyListResult.count);
            replyCount = replyListResult.count;
            setTitle(commentListFactory.getTitle(replyCount));
        }, e -> notifyLoadError());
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
    protected int getTitleResId() {
        return R.string.comment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    public void onPauseView() {
        // The new-reply tally is reported first and only then reset to 0; reversing the two would
        // always report zero.
        commentListFactory.onCommentCountChange(mEventBus);
        commentListFactory.setNewCommentCount(0);
        super.onPauseView();
    }

    @Override
    public void onDestroyView() {
        // Detaches the keyboard listener before the view hierarchy is torn down.
        layoutMain.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutManager);
        AppUtils.hideKeyboard(getActivity(), edittext);
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the key is missing this is null, and since String.equals(null) is false, every reply
        // event is ignored.
        replyPageId = getArguments().getString("reply_page_id");
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        if (commentListFactory.getArticleBanner() != null)
            AnalyticsUtil.trackPageView(new String[]{"comments"});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the factory refuses this fragment it is finished before any view wiring or account
        // loading happens.
        if (!commentListFactory.init(this)) {
            finish();
            return;
        }
        recyclerView.setReplyType(commentListFactory.getReplyType());
        keyboardLayoutManager = new KeyboardLayoutManager(layoutMain);
        keyboardLayoutManager.setOnKeyboardChangeListener(new KeyboardLayoutManager.OnKeyboardChangeListener() {
            @Override
            public void onShow() {
                // Anonymous users cannot type: the keyboard is closed again, a toast is shown and
                // a cancelable login page opens.
                if (mAccount instanceof AnonymousAccount) {
                    AppUtils.hideKeyboard(mBaseActivity, edittext);
                    ToastUtils.makeToastResource(context, R.string.please_login, Toast.LENGTH_SHORT).show();
                    PageNavigator.openCancelableLogin(mBaseActivity);
                } else {
                    buttonSend.setVisibility(View.VISIBLE);
                    // The hint shows the default prompt for a new reply, or the nickname of the
                    // user being answered.
                    if (replyCommentId == null) {
                        edittext.setHint(commentListFactory.getHint());
                    } else {
                        edittext.setHint("回复" + replyToUserName);
                    }
                }
            }

            @Override
            public void onHide() {
                buttonSend.setVisibility(View.GONE);
                edittext.setHint(R.string.say_something);
                // Clearing the target here means that after the keyboard closes, the next send is
                // a top-level reply again.
                replyCommentId = null;
                replyToUserName = "";
            }
        });
        layoutMain.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutManager);
        RxTextView.textChanges(edittext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> buttonSend.setEnabled(charSequence.toString().trim().length() != 0));
        if (commentListFactory.getArticleBanner() != null) {
            Article article = commentListFactory.getArticleBanner();
            recyclerView.setArticleBanner(article);
        }
        recyclerView.setOnArticalCommentClickListenerManager(new CommentListAdapter.OnArticalCommentClickListenerManager() {
            @Override
            public void onCommentClick(Reply reply) {
                // Set before the ownership check, then cleared again for one's own reply so that
                // the deletion path leaves no reply target behind.
                replyCommentId = reply.id;
                // tapping one's own comment offers deletion instead of a reply
                if ((reply.from_customer.user_id + "").equals(String.valueOf(mAccount.getId()))) {
                    showDeleteReplyWindow(reply);
                    replyCommentId = null;
                } else {
                    replyToUserName = reply.from_customer.nick_name;
                    // Showing the keyboard fires onShow, which puts replyToUserName into the hint.
                    AppUtils.showKeyboard(mBaseActivity, edittext);
                }
            }

            @Override
            public void onTopClick(Article article) {
                if (article != null) {
                    PageNavigator.openArticle(mBaseActivity, article);
                }
            }
        });
        // Assigned after the listeners are registered; they only read it later, when the user
        // acts.
        mAccount = getCurrentAccount.executeSync();
        // The encouragement text arrives through a callback and replaces the hint, and the input
        // loses focus so the keyboard does not open on entry.
        getCommentEncourageWords.execute(hint -> {
            edittext.setHint(hint);
            edittext.clearFocus();
            AppUtils.hideKeyboard(getContext(), edittext);
        });
        // swallow clicks on the input bar
        layoutBottom.setOnClickListener(v -> {
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // a touch outside the input bar only closes the keyboard
        if (keyboardLayoutManager.isShowKeyboard()) {
            // While the keyboard is open, a touch outside the input bar is consumed (true is
            // returned) so it never reaches the list below.
            if (!AppUtils.isPointInView(layoutBottom, ev.getRawX(), ev.getRawY())) {
                AppUtils.hideKeyboard(getActivity(), edittext);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick(R.id.button_send)
    void onSendReply() {
        // Called before the emptiness check, so it runs even when nothing is sent.
        commentListFactory.onSendReply();
        String content = edittext.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.makeToastResource(context, R.string.say_something, Toast.LENGTH_SHORT).show();
        } else {
            edittext.setText("");
            // The name is copied now because hiding the keyboard at the end of this method fires
            // onHide, which clears the field before the asynchronous result may arrive.
            String replyToUserName = this.replyToUserName;
            // A null replyCommentId sends a top-level reply.
            commentListFactory.sendReply(content, replyCommentId).execute(reply1 -> {
                ToastUtils.makeToastResource(context, R.string.reply_success, Toast.LENGTH_SHORT).show();
                // This running tally is what onPauseView reports and then resets.
                commentListFactory.setNewCommentCount(commentListFactory.getNewCommentCount() + 1);
                // A local Reply is built from the server response and the current account, so the
                // list can show it without a reload.
                Reply reply = Reply.getNewReply(mAccount, reply1.id, reply1.content, replyToUserName,
                        reply1.create_time, reply1.humanize_create_time);
                // This fragment receives the event too, in onNewReply, which adds the reply and
                // raises the count.
                mEventBus.post(new OnNewReplyEvent(reply, replyPageId));
            }, e -> {
                e.printStackTrace();
                ToastUtils.makeToastResource(context, R.string.reply_failed, Toast.LENGTH_SHORT).show();
            });
            AppUtils.hideKeyboard(mBaseActivity, edittext);
        }
    }

    void showDeleteReplyWindow(Reply reply) {
        // The popup is created once and reused; its delete listener is replaced on each call so it
        // always targets the latest tapped reply.
        if (commentDeleteWindow == null) {
            commentDeleteWindow = new CommentDeleteWindow(getContext());
        }
        // The success callback is empty; the remove event and success toast come from the
        // completion callback, and an error shows a failure toast instead.
        commentDeleteWindow.setOnDeleteClickListener(view -> commentListFactory.removeReply(reply.id)
                .execute(
                        aVoid -> {
                        },
                        throwable -> Toast.makeText(getContext(), R.string.fail_to_delete_reply, Toast.LENGTH_SHORT)
                                .show(),
                        () -> {
                            mEventBus.post(new OnRemoveReplyEvent(reply, replyPageId));
                            Toast.makeText(getContext(), R.string.success_to_delete_reply, Toast.LENGTH_SHORT).show();
                        }
                ));
        // The popup is centred over the activity's content view.
        commentDeleteWindow.showAtLocation((View) mBaseActivity.getWindow().getDecorView().findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Enables event-bus delivery to the two @Subscribe methods below.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewReply(OnNewReplyEvent event) {
        // Only events for this fragment's page are applied.
        if (event.getReplyPageId().equals(replyPageId)) {
            recyclerView.addComment(event.getReply());
            replyCount++;
            setTitle(commentListFactory.getTitle(replyCount));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveReply(OnRemoveReplyEvent event) {
        if (event.getReplyPageId().equals(replyPageId)) {
            recyclerView.removeReply(event.getReply().id);
            // The total drops by one and the title is rebuilt from it.
            replyCount--;
            setTitle(commentListFactory.getTitle(replyCount));
        }
    }
}
