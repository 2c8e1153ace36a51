/*
 * Connects a MyProfileFragmentV2 to the views of its inflated layout with ButterKnife. The
 * constructor looks up each required id under the given root view, casts it where the fragment
 * field has a specific type, and attaches debounced click listeners that call the fragment's
 * handler methods. Every view that gets a listener is also kept in a private field of this class,
 * so that unbind can later detach the listeners and clear both the fragment's fields and its own.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class MyProfileFragmentV2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect a second
   * call.
   */
  private MyProfileFragmentV2 target;

  /**
   * The 18 views that receive click listeners here. Some, such as the order-box title and the five
   * box views, have no fragment field at all, so these references are the only way unbind can
   * reach them to detach their listeners.
   */
  private View settingsView;
  private View textNameView;
  private View imageAvatarView;
  private View layoutMedelView;
  private View layoutWishListView;
  private View layoutBoxHistoryView;
  private View layoutStyleManageView;
  private View layoutFittingRecordView;
  private View layoutFeedbackView;
  private View suggestionLayoutView;
  private View orderBoxDescView;
  private View orderBoxAction0View;
  private View orderBoxTitleView;
  private View orderBoxBox0View;
  private View orderBoxBox1View;
  private View orderBoxBox2View;
  private View orderBoxBox3View;
  private View orderBoxBox4View;

  @UiThread
  public MyProfileFragmentV2_ViewBinding(final MyProfileFragmentV2 target, View source) {
    this.target = target;

    // A shared local reused for each view that needs both a field and a listener: the same object
    // is cast into the fragment field, saved in a private field, and given the listener.
    View view;
    // Views with a field but no click handler are found and cast in one step. The quoted
    // description only serves the error message when the lookup fails.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settings, "field 'settings' and method 'onSettingClicked'");
    target.settings = Utils.castView(view, R.id.settings, "field 'settings'", ImageView.class);
    settingsView = view;
    // The anonymous listener captures the final target, so every view keeps a reference to the
    // fragment until unbind removes the listener. DebouncingOnClickListener also drops repeat
    // clicks that arrive before it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_name, "field 'textName' and method 'onUserClick'");
    target.textName = Utils.castView(view, R.id.text_name, "field 'textName'", TextView.class);
    textNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_avatar, "field 'imageAvatar' and method 'onAvatarClick'");
    target.imageAvatar = Utils.castView(view, R.id.image_avatar, "field 'imageAvatar'", SimpleDraweeView.class);
    imageAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarClick();
      }
    });
    // The view with id tv_virtual_style is stored into layoutMedel as a plain View with no cast,
    // so any view type satisfies it. Clicks go to onVirtualStyleClick.
    view = Utils.findRequiredView(source, R.id.tv_virtual_style, "field 'layoutMedel' and method 'onVirtualStyleClick'");
    target.layoutMedel = view;
    layoutMedelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVirtualStyleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wish_list, "field 'layoutWishList' and method 'route2WishList'");
    target.layoutWishList = view;
    layoutWishListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.route2WishList();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_box_history, "field 'layoutBoxHistory' and method 'toHistoryBox'");
    target.layoutBoxHistory = view;
    layoutBoxHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toHistoryBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_style_manage, "field 'layoutStyleManage' and method 'toStyleManage'");
    target.layoutStyleManage = view;
    layoutStyleManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toStyleManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fitting_record, "field 'layoutFittingRecord' and method 'onFittingHistoryClicked'");
    target.layoutFittingRecord = view;
    layoutFittingRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFittingHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "field 'layoutFeedback' and method 'onFeedBackClick'");
    target.layoutFeedback = view;
    layoutFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeedBackClick();
      }
    });
    // orderBoxContainer is kept only as a plain View and gets no click handler.
    target.orderBoxContainer = Utils.findRequiredView(source, R.id.order_box_container, "field 'orderBoxContainer'");
    view = Utils.findRequiredView(source, R.id.layout_suggestion, "field 'mSuggestionLayout' and method 'onSuggestionClick'");
    target.mSuggestionLayout = view;
    suggestionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSuggestionClick();
      }
    });
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    // Seven views route clicks to toOrderDetail: this description text, the order-box title and
    // the five box images. Tapping anywhere in that group triggers the same handler.
    view = Utils.findRequiredView(source, R.id.order_box_desc, "field 'orderBoxDesc' and method 'toOrderDetail'");
    target.orderBoxDesc = Utils.castView(view, R.id.order_box_desc, "field 'orderBoxDesc'", TextView.class);
    orderBoxDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOrderDetail();
      }
    });
    // orderBoxAction0 gets a click handler but orderBoxAction1, bound just below, gets only a
    // field, so a handler on the second action has to be attached by the fragment itself.
    view = Utils.findRequiredView(source, R.id.order_box_action0, "field 'orderBoxAction0' and method 'onOrderBoxAction0Click'");
    target.orderBoxAction0 = Utils.castView(view, R.id.order_box_action0, "field 'orderBoxAction0'", TextView.class);
    orderBoxAction0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderBoxAction0Click();
      }
    });
    target.orderBoxAction1 = Utils.findRequiredViewAsType(source, R.id.order_box_action1, "field 'orderBoxAction1'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.layout_me, "field 'userLayout'", ConstraintLayout.class);
    // The title and the five box views have no field of their own at this step, because their
    // descriptions name only the method, so they are held solely by this class's private fields.
    view = Utils.findRequiredView(source, R.id.order_box_title, "method 'toOrderDetail'");
    orderBoxTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOrderDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_box_box0, "method 'toOrderDetail'");
    orderBoxBox0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOrderDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_box_box1, "method 'toOrderDetail'");
    orderBoxBox1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOrderDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_box_box2, "method 'toOrderDetail'");
    orderBoxBox2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOrderDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_box_box3, "method 'toOrderDetail'");
    orderBoxBox3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOrderDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_box_box4, "method 'toOrderDetail'");
    orderBoxBox4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toOrderDetail();
      }
    });
    // The five box ids are looked up a second time here and cast to SimpleDraweeView to build
    // orderBoxBoxes. List index i is the view with id order_box_box i; for example, index 2 is
    // order_box_box2, the same object that got a listener above.
    target.orderBoxBoxes = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.order_box_box0, "field 'orderBoxBoxes'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.order_box_box1, "field 'orderBoxBoxes'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.order_box_box2, "field 'orderBoxBoxes'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.order_box_box3, "field 'orderBoxBoxes'", SimpleDraweeView.class),
        Utils.findRequiredViewAsType(source, R.id.order_box_box4, "field 'orderBoxBoxes'", SimpleDraweeView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileFragmentV2 target = this.target;
    // A second unbind throws IllegalStateException instead of running the clearing again, because
    // target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so even if a later step throws, a retry reports
    // "already cleared" and does not half-clear again.
    this.target = null;

    // Nulling the fragment's view fields lets the fragment outlive its view hierarchy without
    // holding onto those views.
    target.appbar = null;
    target.toolbar = null;
    target.title = null;
    target.back = null;
    target.settings = null;
    target.textName = null;
    target.imageAvatar = null;
    target.layoutMedel = null;
    target.layoutWishList = null;
    target.layoutBoxHistory = null;
    target.layoutStyleManage = null;
    target.layoutFittingRecord = null;
    target.layoutFeedback = null;
    target.orderBoxContainer = null;
    target.mSuggestionLayout = null;
    target.orderState = null;
    target.orderBoxDesc = null;
    target.orderBoxAction0 = null;
    target.orderBoxAction1 = null;
    target.scrollView = null;
    target.userLayout = null;
    target.orderBoxBoxes = null;

    // Removing each listener breaks the link from the view to the fragment held by the anonymous
    // listener; clearing the private field then drops this binding's own hold on the view.
    settingsView.setOnClickListener(null);
    settingsView = null;
    textNameView.setOnClickListener(null);
    textNameView = null;
    imageAvatarView.setOnClickListener(null);
    imageAvatarView = null;
    layoutMedelView.setOnClickListener(null);
    layoutMedelView = null;
    layoutWishListView.setOnClickListener(null);
    layoutWishListView = null;
    layoutBoxHistoryView.setOnClickListener(null);
    layoutBoxHistoryView = null;
    layoutStyleManageView.setOnClickListener(null);
    layoutStyleManageView = null;
    layoutFittingRecordView.setOnClickListener(null);
    layoutFittingRecordView = null;
    layoutFeedbackView.setOnClickListener(null);
    layoutFeedbackView = null;
    suggestionLayoutView.setOnClickListener(null);
    suggestionLayoutView = null;
    orderBoxDescView.setOnClickListener(null);
    orderBoxDescView = null;
    orderBoxAction0View.setOnClickListener(null);
    orderBoxAction0View = null;
    orderBoxTitleView.setOnClickListener(null);
    orderBoxTitleView = null;
    orderBoxBox0View.setOnClickListener(null);
    orderBoxBox0View = null;
    orderBoxBox1View.setOnClickListener(null);
    orderBoxBox1View = null;
    orderBoxBox2View.setOnClickListener(null);
    orderBoxBox2View = null;
    orderBoxBox3View.setOnClickListener(null);
    orderBoxBox3View = null;
    // The last of the 18 listened views. After this, the binding holds no references, and any
    // further unbind call fails at the null check.
    orderBoxBox4View.setOnClickListener(null);
    orderBoxBox4View = null;
  }
}
