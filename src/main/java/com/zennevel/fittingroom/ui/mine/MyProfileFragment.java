/*
 * Shows the root screen of the profile tab: it reads the current account synchronously when the
 * view is created and again on every resume, then switches the login button and name text between
 * the anonymous and signed-in states. For a signed-in account it also loads the avatar and
 * nickname asynchronously. Menu rows are filled by two helpers that look up child views by id
 * inside each row, and the message row's badge is refreshed by an event-bus subscriber. Click
 * handlers log an event name and then open another screen, a share popup or a cache-clearing
 * dialog, while the scroll offset and header view are handed to the pull-zoom callback.
 */
package com.zennevel.fittingroom.ui.mine;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.data.event.LoginEvent;
import com.zennevel.fittingroom.domain.interactor.account.GetUnreadCount;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountInfo;
import com.zennevel.fittingroom.domain.interactor.account.Logout;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.event.OnUnreadEvent;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zennevel.fittingroom.ui.FeedbackFragment;
import com.zennevel.fittingroom.ui.bodymeasure.widget.ConfirmDialog;
import com.zennevel.fittingroom.util.Analytics;
import com.zennevel.fittingroom.util.AppInitializer;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.util.PullZoomHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Root screen of the "mine" tab. It shows login state and the menu rows with their badges, and it
 * reports its scroll position and header view to PullZoomHelper.
 */
public class MyProfileFragment extends BaseFragment2 implements PullZoomHelper.ZoomCallback {
    /**
     * The use cases are filled in by fragmentComponent.inject inside inject(), so none of them may
     * be used before that call.
     */
    @Inject
    GetUnreadCount getUnreadCount;
    @Inject
    GetCurrentAccount getAccountUseCase;
    @Inject
    GetAccountInfo getCustomerUseCase;
    @Inject
    Logout logoutUseCase;
    @BindView(R.id.image_avatar)
    SimpleDraweeView imageAvatar;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.layout_message)
    View layoutMessage;
    @BindView(R.id.layout_message_setting)
    View layoutMessageSetting;
    @BindView(R.id.layout_my_order)
    View layoutMyOrder;
    @BindView(R.id.layout_cart)
    View layoutCart;
    @BindView(R.id.layout_fitting_history)
    View layoutFittingHistory;
    @BindView(R.id.layout_feedback)
    View layoutFeedback;
    @BindView(R.id.layout_about)
    View layoutAbout;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.layout_user)
    View layoutUser;
    @BindView(R.id.layout_invite_friend)
    View layoutInviteFriend;
    @BindView(R.id.layout_follow)
    View layoutFollow;
    /**
     * Created on the first invite click and reused on later clicks, so its share listener is built
     * once per fragment instance.
     */
    InviteFriendWindow inviteFriendWindow;
    /**
     * Created on the first clear-cache click and kept for later clicks.
     */
    ConfirmDialog clearCacheDialog;
    @BindView(R.id.layout_clear_cache)
    View layoutClearCache;

    /**
     * This is set in onViewCreated and refreshed in onResumeView. Every anonymous-versus-signed-in
     * check below reads this field rather than asking the repository again.
     */
    Account account;

    @Override
    protected int getTitleResId() {
        return R.string.title_my_profile;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_profile;
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public boolean isButtonBackEnabled() {
        return false;
    }

    protected boolean isTabRoot() {
        return true;
    }

    public boolean isScrollLocked() {
        return false;
    }

    protected boolean isRetainable() {
        return false;
    }

    /**
     * The header state is refreshed from the repository in onResumeView, not in this subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // executeSync returns the account before the branch below runs, so the header state is
        // chosen before the view is shown; an AnonymousAccount means no user is signed in.
        account = getAccountUseCase.executeSync();
        if (account instanceof AnonymousAccount) {
            mBtnLogin.setText(R.string.title_login);
            textName.setText(R.string.login_register);
            // The button is hidden for anonymous users, who reach login by tapping the header row
            // instead (see onUserClick).
            mBtnLogin.setVisibility(View.GONE);
        } else {
            mBtnLogin.setText(R.string.logout2);
            // A signed-in user sees the username here until the account-info callback in
            // onResumeView replaces it with the nickname.
            textName.setText(account.getUsername());
            mBtnLogin.setVisibility(View.VISIBLE);
        }
        // Every badge row is bound here with a count of 0, which hides its badge; afterwards only
        // the message badge changes, through onUnread.
        bindMenuItems();
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Reading the account again means a login or logout made on another screen shows up when
        // this screen returns.
        account = getAccountUseCase.executeSync();
        if (!(account instanceof AnonymousAccount)){
            mBtnLogin.setText(R.string.logout2);
            mBtnLogin.setVisibility(View.VISIBLE);
            // The avatar and nickname arrive later through this callback; the avatar is requested
            // at the pixel size of R.dimen.d50.
            getCustomerUseCase.execute(customer -> {
                ImageLoader.loadFrescoSized(imageAvatar, customer.avatar, getResources()
                        .getDimensionPixelSize(R.dimen.d50));
                textName.setText(customer.nick_name);
            });
        }else{
            mBtnLogin.setText(R.string.title_login);
            textName.setText(R.string.login_register);
            mBtnLogin.setVisibility(View.GONE);
        }
    }

    /**
     * The first seven rows have a badge slot and are bound with a count of 0; the last three are
     * bound without touching any badge view.
     */
    private void bindMenuItems() {
        bindMenuItemWithBadge(layoutMessage, R.drawable.ic_me_wdxx, R.string.my_message, 0);
        bindMenuItemWithBadge(layoutMessageSetting, R.drawable.ic_me_xxsz, R.string.my_message_setting, 0);
        bindMenuItemWithBadge(layoutCart, R.drawable.ic_me_gwc, R.string.cart, 0);
        bindMenuItemWithBadge(layoutMyOrder, R.drawable.ic_me_wddd, R.string.my_order, 0);
        bindMenuItemWithBadge(layoutClearCache, R.drawable.ic_clear_cache, R.string.clear_cache, 0);
        bindMenuItemWithBadge(layoutFeedback, R.drawable.ic_me_yjfk, R.string.my_feedback, 0);
        bindMenuItemWithBadge(layoutAbout, R.drawable.ic_me_gywm, R.string.about_us, 0);
        bindMenuItem(layoutFittingHistory, R.drawable.ic_me_scjl, R.string.fitting_history);
        bindMenuItem(layoutInviteFriend, R.drawable.ic_me_yqhy, R.string.invite_friend);
        bindMenuItem(layoutFollow, R.drawable.ic_me_wdgz, R.string.my_follow);
    }

    /**
     * Each row must contain views with the ids image, text and text_unread_number, otherwise
     * findViewById returns null and the calls below throw. A count of 0 hides the badge, and any
     * other value is shown as its decimal text, for example 3 shows "3" and -1 shows "-1".
     */
    private void bindMenuItemWithBadge(View view, @DrawableRes int iconId, int stringId, int unreadCount) {
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        TextView textView = (TextView) view.findViewById(R.id.text);
        TextView textUnreadNum = (TextView) view.findViewById(R.id.text_unread_number);

        imageView.setImageResource(iconId);
        textView.setText(stringId);
        if (unreadCount == 0) {
            textUnreadNum.setVisibility(View.GONE);
        } else {
            textUnreadNum.setText(String.valueOf(unreadCount));
            textUnreadNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like bindMenuItemWithBadge, except that the row's badge view keeps whatever visibility
     * the layout gives it.
     */
    private void bindMenuItem(View view, @DrawableRes int iconId, int stringId) {
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        TextView textView = (TextView) view.findViewById(R.id.text);
        imageView.setImageResource(iconId);
        textView.setText(stringId);
    }

    @OnClick(R.id.btn_login)
    void onButtonLogoutClicked(TextView textView) {
        // The button's current label decides whether sign-out analytics are sent: they are sent
        // only when it reads logout2. The logout use case runs either way, its completion callback
        // opens login, and errors are only printed.
        if (textView.getText().equals(getString(R.string.logout2))) {
            trackEvent("signout");
            Analytics.onSignOut();
        }
        logoutUseCase.execute(result -> {}, Throwable::printStackTrace, () -> Navigator.toLogin(activity));
    }

    /**
     * Reads the cached account field, so the answer reflects the last onViewCreated or
     * onResumeView. On false the login screen has already been opened, and the caller should stop
     * its action.
     */
    public boolean checkLoggedIn() {
        if (account instanceof AnonymousAccount) {
            Navigator.toLogin(activity);
            return false;
        }
        return true;
    }

    @OnClick(R.id.layout_message)
    void onMessageClick() {
        trackEvent("message");
        // The badge is hidden locally before the message list opens, and it comes back only when a
        // new OnUnreadEvent arrives.
        layoutMessage.findViewById(R.id.text_unread_number).setVisibility(View.GONE);
        startFragment(new Intent(activity, MessageFragment.class));
    }

    @OnClick(R.id.layout_message_setting)
    void onMessageSettingClick() {
        trackEvent("messageset");
        startFragment(new Intent(activity, MessageSettingFragment.class));
    }

    @OnClick(R.id.layout_user)
    void onUserClick() {
        if (account instanceof AnonymousAccount) {
            Navigator.toLogin(getActivity());
        } else {
            trackEvent("me");
            startFragment(new Intent(activity, MyProfileDetailFragment.class));
        }
    }

    @OnClick(R.id.layout_my_order)
    void onMyOrdersClicked() {
        trackEvent("myorder");
        AppInitializer.openMyOrders(activity);
    }

    @OnClick(R.id.layout_cart)
    void onShopCart() {
        trackEvent("cart");
        // The cart is started as an Activity, while most other rows go through startFragment.
        startActivity(new Intent(activity, ShopCartActivity.class));
    }

    @OnClick(R.id.layout_fitting_history)
    void onFittingHistoryClicked() {
        trackEvent("record");
        startFragment(new Intent(activity, FittingHistoryFragment.class));
    }

    @OnClick(R.id.layout_invite_friend)
    void onInviteFriendClick() {
        trackEvent("invite");
        if (inviteFriendWindow == null) {
            // Each channel callback logs the chosen channel under the invitation event, then
            // passes share text, a download link and a bitmap decoded from resources to a share
            // method of the host activity.
            inviteFriendWindow = new InviteFriendWindow(getContext(), new InviteFriendWindow.OnShareClick() {
                @Override
                public void onWeiboClick() {
                    Analytics.logEventWithParams("invitation", "channel", "label", "微博");
                    activity.shareWeibo(activity.getWeiboText("", getString(R.string.friend_share_tip) + "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom", ""), activity.getWeiboImage(BitmapFactory.decodeResource(getResources(), R.drawable.invite_share_weibo)));
                }

                @Override
                public void onQQZoneClick() {
                    Analytics.logEventWithParams("invitation", "channel", "label", "QQ空间");
                    // The only argument that differs from onQQFriendClick is this flag, true here
                    // and false there.
                    activity.shareQQImageAndText(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon), true,
                            getString(R.string.friend_share_title),
                            getString(R.string.friend_share_desc),
                            "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom");
                }

                @Override
                public void onQQFriendClick() {
                    Analytics.logEventWithParams("invitation", "channel", "label", "QQ好友");
                    activity.shareQQImageAndText(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon), false,
                            getString(R.string.friend_share_title),
                            getString(R.string.friend_share_desc),
                            "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom");
                }

                @Override
                public void onWechatClick() {
                    Analytics.logEventWithParams("invitation", "channel", "label", "微信");
                    activity.shareWechatWebpage("http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom",
                            getString(R.string.friend_share_title),
                            getString(R.string.friend_share_desc),
                            BitmapFactory.decodeResource(getResources(), R.drawable.app_icon),
                            0, false);
                }

                @Override
                public void onTimelineClick() {
                    Analytics.logEventWithParams("invitation", "channel", "label", "朋友圈");
                    // Same call as onWechatClick except the last argument is true; that flag alone
                    // separates the two channels.
                    activity.shareWechatWebpage("http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom",
                            getString(R.string.friend_share_title),
                            getString(R.string.friend_share_desc),
                            BitmapFactory.decodeResource(getResources(), R.drawable.app_icon),
                            0, true);
                }
            });
        }
        // The invitation event is logged on every open, apart from the per-channel event logged
        // when a channel is picked.
        Analytics.logEvent("invitation");
        // The popup is anchored to the activity's content view, centred with zero offsets.
        inviteFriendWindow.showAtLocation((View) activity.getWindow().getDecorView()
                .findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.layout_feedback)
    void onFeedbackClicked() {
        trackEvent("feedback");
        startFragment(new Intent(activity, FeedbackFragment.class));
    }

    @OnClick(R.id.layout_about)
    void onAboutUsClicked() {
        trackEvent("about");
        Navigator.toAboutUs(activity);
    }

    @OnClick(R.id.layout_follow)
    void onMyFollowClick() {
        trackEvent("guanzhu");
        startFragment(new Intent(activity, MyFollowFragment.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnread(OnUnreadEvent event) {
        // Binds the whole message row again with the new count, so a count of 0 hides the badge
        // and any other value shows it. The subscriber runs on the main thread because it changes
        // views.
        bindMenuItemWithBadge(layoutMessage, R.drawable.ic_me_wdxx, R.string.my_message, event.getUnreadCount());
    }

    @Override
    public boolean isTop() {
        // Only an exact scroll offset of 0 counts as top; one pixel down returns false.
        return scrollView.getScrollY() == 0;
    }

    @Override
    public View getZoomView() {
        // PullZoomHelper receives the user header as the view it acts on.
        return layoutUser;
    }

    public String getTabName() {
        return "mine";
    }

    @OnClick(R.id.layout_clear_cache)
    public void onClearCacheClick() {
        // The dialog is built once, but the confirm listener is set on every click. Confirming
        // clears Fresco's image caches and then shows a toast.
        if (clearCacheDialog == null)
            clearCacheDialog = new ConfirmDialog(getActivity(), "确定要清理缓存吗？", "确定");
        clearCacheDialog.setOnConfirmClickListener(v -> {
            Fresco.getImagePipeline().clearCaches();
            Toast.makeText(getActivity(), R.string.clear_cache_success, Toast.LENGTH_SHORT).show();
        });
        clearCacheDialog.showAtLocation((View) getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }
}
