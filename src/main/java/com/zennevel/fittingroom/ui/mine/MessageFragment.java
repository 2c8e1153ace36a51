/*
 * Lists the user's messages, lets them reply to one through an input box, delete one of their own
 * replies, or open the item the message came from. MessagePresenter is built with this fragment as
 * its view. It answers loadMessages, sendReply and deleteReply through showMessages, onReplyResult
 * and onReplyDeleted. selectedMessage and selectedPosition record which message an action targets:
 * they are set before the presenter is called, then read in the callbacks to edit that message's
 * my_comment_children and redraw only its row. A KeyboardLayoutManager on layoutMain's layout
 * changes tracks the soft keyboard, showing the send button while it is up and hiding the input
 * box when it goes down.
 */
package com.zennevel.fittingroom.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fittingroom.library.keyboardmanager.KeyboardLayoutManager;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.usecase.message.MessageHintUseCase;
import com.zennevel.fittingroom.domain.model.jarvis.Message;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.event.OnCommentCountChangeEvent;
import com.zennevel.fittingroom.ui.BaseFragment;
import com.zennevel.fittingroom.ui.index.DeleteConfirmPopup;
import com.zennevel.fittingroom.ui.mine.component.DaggerMessageComponent;
import com.zennevel.fittingroom.ui.mine.contract.MessageContract;
import com.zennevel.fittingroom.ui.mine.module.MessageModule;
import com.zennevel.fittingroom.ui.mine.presenter.MessagePresenter;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.DisplayUtils;
import com.zennevel.fittingroom.util.Navigator;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class MessageFragment extends BaseFragment implements MessageContract.MessageView {
    @BindView(R.id.layout_empty)
    View layoutEmpty;
    @BindView(R.id.message_view)
    MessageRecycleView messageRecycleView;
    @BindView(R.id.layout_input)
    LinearLayout layoutInput;
    @BindView(R.id.button_send)
    Button buttonSend;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.layout_main)
    View layoutMain;

    @Inject
    MessagePresenter presenter;
    @Inject
    MessageHintUseCase hintUseCase;
    /**
     * Holds the trimmed input text; it is set in onSendReply and read again in onReplyResult
     * before the box is cleared.
     */
    String replyContent;
    /**
     * Set only by startReply and onReplyClick; onCommentClick does not set it.
     */
    Message selectedMessage;
    /**
     * Both popups are created on first use and then reused, with their listeners replaced each
     * time they are shown.
     */
    DeleteConfirmPopup deletePopup;
    KeyboardLayoutManager keyboardManager;
    MessageActionPopup actionPopup;
    int selectedPosition;

    @Override
    protected int getTitleResId() {
        return R.string.my_message;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_message;
    }

    @Override
    protected boolean isPullToRefreshEnabled() {
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.recycler_message;
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        Analytics.trackPage(new String[]{"message"});
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView while layoutMain and edittext are still bound, so the
        // keyboard listener can be removed and the keyboard hidden before the presenter is
        // destroyed.
        layoutMain.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardManager);
        DisplayUtils.hideKeyboard(getActivity(), edittext);
        presenter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        keyboardManager = new KeyboardLayoutManager(layoutMain);
        keyboardManager.setOnKeyboardChangeListener(new KeyboardLayoutManager.OnKeyboardChangeListener() {
            @Override
            public void onShow() {
                buttonSend.setVisibility(View.VISIBLE);
                // Before any reply is chosen, selectedMessage is null and the hint stays
                // unchanged.
                if (selectedMessage != null)
                    edittext.setHint("回复" + selectedMessage.detail.from_customer.nick_name);
            }

            @Override
            public void onHide() {
                buttonSend.setVisibility(View.GONE);
                edittext.setHint(R.string.say_something);
                // Hiding the input box together with the keyboard means the box is visible only
                // while typing.
                layoutInput.setVisibility(View.GONE);
            }
        });
        // The listener must be registered on layoutMain's tree for keyboard-driven layout changes
        // to reach the manager; onDestroyView removes it.
        layoutMain.getViewTreeObserver().addOnGlobalLayoutListener(keyboardManager);
        RxTextView.textChanges(edittext).observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
            // Send is enabled only for non-blank text; for example, "  " trims to length 0 and
            // disables the button.
            buttonSend.setEnabled(charSequence.toString().trim().length() != 0);
        });

        messageRecycleView.setClickListenerManager(new MessageAdapter.OnItemClickListenerManager() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onCommentClick(Message message, int position) {
                // Only the position is stored here; the message is captured by the popup lambdas
                // and becomes selectedMessage only when Reply is tapped.
                selectedPosition = position;
                if (actionPopup == null) {
                    actionPopup = new MessageActionPopup(getContext());
                }
                // Listeners are reset on every tap, so they always capture the message that was
                // just clicked rather than an earlier one.
                actionPopup.setMessageType(message.msg_type);
                actionPopup.setOnReplyClickListener(view1 -> {
                    Analytics.trackEvent("message", "reply", new Object[]{});
                    startReply(message);
                });
                actionPopup.setOnCheckClickListener(view1 -> {
                    Analytics.trackEvent("message", "check", new Object[]{});
                    openSource(message);
                });
                actionPopup.showAtLocation((View) activity.getWindow().getDecorView().findViewById(android.R.id.content),
                        Gravity.CENTER, 0, 0);
            }

            @Override
            public void onReplyClick(Message message, Reply reply, int position) {
                // Tapping one of the user's own replies leads to a delete confirmation for that
                // reply's id.
                selectedMessage = message;
                selectedPosition = position;
                showDeletePopup(reply.id);
            }
        });
        // Use the loaded hint for the input box and keep the keyboard hidden
        hintUseCase.execute(s -> {
            edittext.setHint(s);
            edittext.clearFocus();
            DisplayUtils.hideKeyboard(getContext(), edittext);
        });
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        // The presenter comes from a dedicated component whose MessageModule receives this
        // fragment as the view; the user component then injects more fields, and the parent's
        // inject is not called.
        DaggerMessageComponent.builder().appComponent(appComponent)
                .messageModule(new MessageModule(this)).build().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // The refresh flag is ignored: every call reloads the whole list through the presenter.
        presenter.loadMessages();
    }

    @Override
    public void showMessages(List<Message> messages) {
        finishRefresh();
        // A null list is handled the same way as an empty one: the list view is hidden and the
        // empty view is shown.
        if (messages == null || messages.size() == 0) {
            messageRecycleView.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            messageRecycleView.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
            messageRecycleView.setMessageList(messages);
        }
    }

    @Override
    public void onReplyResult(Reply reply) {
        // Closes the progress dialog that onSendReply opened, whether or not the reply succeeded.
        hideProgressDialog();
        if (reply != null) {
            DisplayUtils.hideKeyboard(activity, edittext);
            layoutInput.setVisibility(View.GONE);
            replyContent = edittext.getText().toString().trim();
            edittext.setText("");
            ToastUtils.makeToastResource(context, R.string.reply_success, Toast.LENGTH_SHORT).show();
            // The event carries the message's article_id with a count change of 1.
            eventBus.post(new OnCommentCountChangeEvent(selectedMessage.detail.article_id, 1));
            // The new reply is added to the local copy and only its row is redrawn, instead of
            // reloading every message.
            selectedMessage.detail.my_comment_children.add(reply);
            messageRecycleView.updateMessageAtAdapterPosition(selectedPosition);
        } else {
            ToastUtils.makeToastResource(context, R.string.reply_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReplyDeleted(String replyId) {
        // An empty or null id means the delete failed.
        if (!TextUtils.isEmpty(replyId)) {
            Toast.makeText(getContext(), R.string.success_to_delete_reply, Toast.LENGTH_SHORT).show();
            // Only the first reply with a matching id is removed; the loop stops there.
            Iterator<Reply> iterator = selectedMessage.detail.my_comment_children.iterator();
            while (iterator.hasNext()) {
                Reply next = iterator.next();
                if (next.id.equals(replyId)) {
                    iterator.remove();
                    break;
                }
            }
            messageRecycleView.updateMessageAtAdapterPosition(selectedPosition);
        } else {
            Toast.makeText(getContext(), R.string.fail_to_delete_reply, Toast.LENGTH_SHORT).show();
        }
    }

    private void startReply(Message message) {
        selectedMessage = message;
        layoutInput.setVisibility(View.VISIBLE);
        // The 300 ms delay lets the input box that was just shown become visible before the
        // keyboard is requested.
        edittext.postDelayed(() -> DisplayUtils.showKeyboard(activity, edittext), 300);
    }

    private void openSource(Message message) {
        // Any msg_type other than these three opens nothing.
        if (message.msg_type.equals("collocation_comment")) {
            Navigator.openCollocation(activity, message.detail.collocation_id);
        } else if (message.msg_type.equals("article_comment")) {
            Navigator.openArticle(activity, message.detail.article);
        } else if (message.msg_type.equals("collocation_article_comment")) {
            Navigator.openCollocationArticle(activity, message.detail.collocation_article_id);
        }
    }

    @OnClick(R.id.button_send)
    void onSendReply() {
        // Taps that come before any reply target is chosen are ignored.
        if (selectedMessage == null) {
            return;
        }
        replyContent = edittext.getText().toString().trim();
        if (TextUtils.isEmpty(replyContent)) {
            ToastUtils.makeToastResource(context, R.string.content_is_empty, Toast.LENGTH_SHORT).show();
        } else {
            showProgressDialog();
            // The presenter receives the message, the trimmed text, and the message detail's id.
            presenter.sendReply(selectedMessage, replyContent, selectedMessage.detail.id);
        }
    }

    void showDeletePopup(String replyId) {
        if (this.deletePopup == null) {
            this.deletePopup = new DeleteConfirmPopup(getContext());
        }
        // replyId is bound when the popup opens, but msg_type is read from selectedMessage only
        // when the user confirms.
        this.deletePopup.setOnConfirmClickListener(view -> presenter.deleteReply(this.selectedMessage.msg_type, replyId));
        this.deletePopup.showAtLocation((View) this.activity.getWindow().getDecorView().findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }
}
