/*
 * Connects MyProfileFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields and wires click listeners that forward to the fragment's
 * handlers, and unbind reverses all of this. Each clickable view is also kept in a field here, so
 * unbind can still detach its listener after clearing the fragment's fields. Construction needs
 * the layout to exist already, and unbind may run only once per instance.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class MyProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that it has already run.
   */
  private MyProfileFragment target;

  /**
   * These fields hold the clickable views separately from the fragment's fields, which unbind
   * clears before it removes the listeners.
   */
  private View viewBtnLogin;

  private View viewLayoutMessage;

  private View viewLayoutMessageSetting;

  private View viewLayoutMyOrder;

  private View viewLayoutCart;

  private View viewLayoutFittingHistory;

  private View viewLayoutFeedback;

  private View viewLayoutAbout;

  private View viewLayoutUser;

  private View viewLayoutInviteFriend;

  private View viewLayoutFollow;

  private View viewLayoutClearCache;

  /**
   * ButterKnife's findRequiredView throws when an id is missing from source, and the description
   * strings name the field and method in that error.
   */
  @UiThread
  public MyProfileFragment_ViewBinding(final MyProfileFragment target, View source) {
    this.target = target;

    View view;
    // The login button is looked up as a plain View for the listener and then cast to TextView for
    // the field; castView fails if the view is of another type.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onButtonLogoutClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    viewBtnLogin = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled
    // in the same frame, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is cast to TextView so the handler can read the button's current label.
        target.onButtonLogoutClicked(Utils.castParam(clickedView, "doClick", 0, "onButtonLogoutClicked", 0, TextView.class));
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    // The row fields stay typed as View because the fragment only looks up child views inside them
    // and sets their visibility.
    view = Utils.findRequiredView(source, R.id.layout_message, "field 'layoutMessage' and method 'onMessageClick'");
    target.layoutMessage = view;
    viewLayoutMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_message_setting, "field 'layoutMessageSetting' and method 'onMessageSettingClick'");
    target.layoutMessageSetting = view;
    viewLayoutMessageSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMessageSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_order, "field 'layoutMyOrder' and method 'onMyOrdersClicked'");
    target.layoutMyOrder = view;
    viewLayoutMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyOrdersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cart, "field 'layoutCart' and method 'onShopCart'");
    target.layoutCart = view;
    viewLayoutCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShopCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fitting_history, "field 'layoutFittingHistory' and method 'onFittingHistoryClicked'");
    target.layoutFittingHistory = view;
    viewLayoutFittingHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFittingHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "field 'layoutFeedback' and method 'onFeedbackClicked'");
    target.layoutFeedback = view;
    viewLayoutFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFeedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "field 'layoutAbout' and method 'onAboutUsClicked'");
    target.layoutAbout = view;
    viewLayoutAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAboutUsClicked();
      }
    });
    // The scroll view gets no listener; the fragment only reads its scroll offset.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.layout_user, "field 'layoutUser' and method 'onUserClick'");
    target.layoutUser = view;
    viewLayoutUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_invite_friend, "field 'layoutInviteFriend' and method 'onInviteFriendClick'");
    target.layoutInviteFriend = view;
    viewLayoutInviteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInviteFriendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_follow, "field 'layoutFollow' and method 'onMyFollowClick'");
    target.layoutFollow = view;
    viewLayoutFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyFollowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "field 'layoutClearCache' and method 'onClearCacheClick'");
    target.layoutClearCache = view;
    viewLayoutClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClearCacheClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileFragment target = this.target;
    // A second unbind throws at once instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a later unbind always throws, even if a step
    // below fails.
    this.target = null;

    // After these lines the fragment holds no views, so any handler code that reads these fields
    // later sees null.
    target.mBtnLogin = null;
    target.textName = null;
    target.imageAvatar = null;
    target.layoutMessage = null;
    target.layoutMessageSetting = null;
    target.layoutMyOrder = null;
    target.layoutCart = null;
    target.layoutFittingHistory = null;
    target.layoutFeedback = null;
    target.layoutAbout = null;
    target.scrollView = null;
    target.layoutUser = null;
    target.layoutInviteFriend = null;
    target.layoutFollow = null;
    target.layoutClearCache = null;

    // Listeners are removed through the views kept here, since the fragment's fields are already
    // null. Every anonymous listener captured target, so removing it also drops that reference to
    // the fragment.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewLayoutMessage.setOnClickListener(null);
    viewLayoutMessage = null;
    viewLayoutMessageSetting.setOnClickListener(null);
    viewLayoutMessageSetting = null;
    viewLayoutMyOrder.setOnClickListener(null);
    viewLayoutMyOrder = null;
    viewLayoutCart.setOnClickListener(null);
    viewLayoutCart = null;
    viewLayoutFittingHistory.setOnClickListener(null);
    viewLayoutFittingHistory = null;
    viewLayoutFeedback.setOnClickListener(null);
    viewLayoutFeedback = null;
    viewLayoutAbout.setOnClickListener(null);
    viewLayoutAbout = null;
    viewLayoutUser.setOnClickListener(null);
    viewLayoutUser = null;
    viewLayoutInviteFriend.setOnClickListener(null);
    viewLayoutInviteFriend = null;
    viewLayoutFollow.setOnClickListener(null);
    viewLayoutFollow = null;
    viewLayoutClearCache.setOnClickListener(null);
    viewLayoutClearCache = null;
  }
}
