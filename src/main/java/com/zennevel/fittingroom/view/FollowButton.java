/*
 * Shows and toggles the follow state of one target held as a Follow. A click asks the account use
 * case for the current account. An anonymous account gets a login prompt when the context is an
 * Activity, and a crash report otherwise. A logged-in user follows directly, or unfollows after
 * confirming in a popup. When a request completes, the Follow is flipped and posted as an
 * OnFollowChangeEvent, and every attached button with the same type and id redraws from it, this
 * one included.
 */
package com.zennevel.fittingroom.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.account.Follow;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.event.listener.OnFollowClickListener;
import com.zennevel.fittingroom.event.listener.OnUnFollowClickListener;
import com.zennevel.fittingroom.ui.bodymeasure.widget.DeleteConfirmPopupWindow;
import com.zennevel.fittingroom.util.PageNavigator;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowButton extends AppCompatTextView {

    /**
     * Stays null until a setter runs. While it is null, clicks do nothing and change events are
     * ignored.
     */
    private Follow follow;

    @Inject FollowUser followUseCase;
    @Inject FollowUser2 unfollowUseCase;
    @Inject
    AccountUseCase2 accountUseCase;
    private DeleteConfirmPopupWindow deleteConfirmPopup;

    private OnFollowClickListener followClickListener;

    public FollowButton(Context context) {
        this(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        // Fills the injected use case fields from the application and user components before any
        // click can reach them.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        setGravity(Gravity.CENTER);
        // Starts in the not-following look until setFollow supplies the real state.
        showFollowState();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setTextColor(getResources().getColor(android.R.color.white));
        setOnClickListener(v -> {
            if (follow != null) {
                // The account is fetched on every click rather than cached, so a login that
                // happens after binding is taken into account.
                accountUseCase.execute(account -> {
                    if (account instanceof AnonymousAccount) {//未登录
                        if (getContext() instanceof Activity) {
                            ToastUtils.makeToastResource(getContext(), R.string.please_login, Toast.LENGTH_SHORT).show();
                            PageNavigator.openCancelableLogin((Activity) getContext());
                        } else if (getContext() instanceof Application){
                            CrashReport.postCatchedException(BuglyException.create("Application follow : " + new Gson().toJson(follow)));
                        } else if (getContext() instanceof AppApplication){
                            CrashReport.postCatchedException(BuglyException.create("BaseApplicationLike follow : " + new Gson().toJson(follow)));
                        }
                    } else {
                        if (follow.isFollow()) {
                            // The unfollow request and the listener callback run only when the
                            // user confirms in the popup. The lambda parameter is the same Follow
                            // the button holds.
                            showUnFollowConfirm(follow, follow -> {
                                unfollow(follow);
                                if(followClickListener != null){
                                    followClickListener.onFollow(false);
                                }
                            });
                        } else {
                            // The listener is told when the request is sent, not when it succeeds.
                            follow(follow);
                            if(followClickListener != null){
                                followClickListener.onFollow(true);
                            }
                        }

                    }
                });
            }
        });
    }

    public void setOnFollowClickListener(OnFollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Guards against registering twice, because EventBus throws when one subscriber registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this point the view no longer redraws from change events, and both use cases are
        // cancelled.
        EventBus.getDefault().unregister(this);
        if(followUseCase != null){
            followUseCase.cancel();
        }
        if(unfollowUseCase != null){
            unfollowUseCase.cancel();
        }
    }

    private void follow(Follow follow) {
        if(followUseCase != null){
            // The id is sent as its decimal string. Only the completion callback changes state: it
            // flips the flag on the same Follow this button holds and broadcasts it. An error only
            // prints a stack trace and leaves the button as it was.
            followUseCase.setBodyFields(follow.getFollowType(), String.valueOf(follow.getFollowId())).execute(
                    response -> {

                    }, throwable -> {
                        throwable.printStackTrace();
                    }, ()-> {
                        follow.setFollow(!follow.isFollow());
                        EventBus.getDefault().post(new OnFollowChangeEvent(follow));
                    }
            );
        }
    }

    private void unfollow(Follow follow) {
        if(unfollowUseCase != null){
            unfollowUseCase.setBody(follow.getFollowType(), String.valueOf(follow.getFollowId())).execute(
                    response -> {

                    }, throwable -> {
                        throwable.printStackTrace();
                    }, ()-> {
                        // This is the same flip and broadcast as in follow. For example, a Follow
                        // with isFollow true becomes false, and the button returns to the follow
                        // look when its own event arrives on the main thread.
                        follow.setFollow(!follow.isFollow());
                        EventBus.getDefault().post(new OnFollowChangeEvent(follow));
                    }
            );
        }

    }

    private void updateFollowState(boolean isFollow) {
        if (isFollow) {
            showFollowingState();
        } else {
            showFollowState();
        }
    }

    public void setFollow(Follow follow) {
        this.follow = follow;
        // The argument must be non-null, because its flag is read here to redraw at once.
        updateFollowState(follow.isFollow());
    }

    /**
     * The setData, setFollowState and bindFollowState methods below all delegate here unchanged.
     */
    public void setFollowInfo(String followType, int followId, boolean isFollow) {
        setFollow(new Follow(followType, followId, isFollow));
    }

    public void setData(String followType, int followId, boolean isFollow) {
        setFollowInfo(followType, followId, isFollow);
    }

    public void setFollowState(String followType, int followId, boolean isFollow) {
        setFollowInfo(followType, followId, isFollow);
    }

    public void bindFollowState(String followType, int followId, boolean isFollow) {
        setFollowInfo(followType, followId, isFollow);
    }

    private void showFollowState() {
        setText(R.string.follow);
        setTextColor(getResources().getColor(R.color.medel_main_color));
        setBackgroundResource(R.drawable.round_stoke_main_solid_white);
    }

    private void showFollowingState() {
        setText(R.string.following);
        setTextColor(getResources().getColor(android.R.color.white));
        setBackgroundResource(R.drawable.round_third);
    }

    public void showUnFollowConfirm(Follow follow, OnUnFollowClickListener unFollowClickListener){
        // The popup is built once and reused. Its click listener is replaced on every call so that
        // it acts on the latest Follow and callback.
        if(deleteConfirmPopup == null){
            deleteConfirmPopup = new DeleteConfirmPopupWindow(getContext(), "是否取消关注", "确定");
        }
        deleteConfirmPopup.setClickListener(v -> {
            if(unFollowClickListener != null){
                unFollowClickListener.unFollow(follow);
            }
        });
        deleteConfirmPopup.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(OnFollowChangeEvent event){
        Follow changeFollow = event.getFollow();
        // Matching on both type and id lets one event update every attached button that shows the
        // same target.
        if(follow != null && changeFollow.getFollowType().equals(follow.getFollowType()) && changeFollow.getFollowId() == follow.getFollowId()){
            setFollow(changeFollow);
        }
    }
}
