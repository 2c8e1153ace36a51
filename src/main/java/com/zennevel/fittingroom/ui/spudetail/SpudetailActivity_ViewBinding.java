/*
 * Connects the activity's fields and click handlers to the views of its layout, and later releases
 * them. The two-argument constructor finds each view by id under a root view, stores it in the
 * matching SpudetailActivity field, and gives the clickable ones listeners that call the
 * activity's handler methods. It also loads one drawable into the activity. The view* fields keep
 * every view that got a listener, so unbind can detach those listeners after clearing the activity
 * fields. Bind once; unbind may run only once per binding.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

import jsbridge.BridgeWebView;

public class SpudetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and a second unbind call
   * uses that null to detect that the bindings were already cleared.
   */
  private SpudetailActivity target;

  /**
   * Each view* field holds a view that was given a click listener, so unbind can remove the
   * listener. The back, home and share buttons have no field on the activity and are held only
   * here.
   */
  private View viewBtnFavourite;

  private View viewBtnFavouriteNullBackground;

  private View viewBtnToFittingroom;

  private View viewBtnBack;

  private View viewBtnHome;

  private View viewBtnShareNullBackground;

  private View viewTextConfirm;

  private View viewBtnShare;

  private View viewBtnBackNullBackground;

  private View viewVipBanner;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity window.
   * The content view must already be set, or the required lookups fail.
   */
  @UiThread
  public SpudetailActivity_ViewBinding(SpudetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source in a fixed order and assigns it to the activity field. Clickable
   * views also get a listener that forwards to the activity's handler. Each findRequired* call
   * throws if the id is absent; the typed variants also throw if the view is not of the requested
   * class. So a layout change that drops or retypes one of these ids fails here at bind time, not
   * later when the field is used.
   */
  @UiThread
  public SpudetailActivity_ViewBinding(final SpudetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found once, cast into the activity field where there
    // is one, kept in a view* field for unbind, then given its listener.
    View view;
    target.viewpagerTopCloth = Utils.findRequiredViewAsType(source, R.id.viewpager_top_cloth, "field 'viewpagerTopCloth'", ViewPager.class);
    target.textSkuName = Utils.findRequiredViewAsType(source, R.id.text_spu_name, "field 'textSkuName'", TextView.class);
    target.textSpuPrice = Utils.findRequiredViewAsType(source, R.id.text_spu_price, "field 'textSpuPrice'", TextView.class);
    target.textSpuOriginPrice = Utils.findRequiredViewAsType(source, R.id.text_spu_origin_price, "field 'textSpuOriginPrice'", TextView.class);
    target.viewpagerCollocationRecommend = Utils.findRequiredViewAsType(source, R.id.viewpager_collocation_recommend, "field 'viewpagerCollocationRecommend'", ViewPager.class);
    target.groupCollocation = Utils.findRequiredViewAsType(source, R.id.group_collocation, "field 'groupCollocation'", Group.class);
    target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'bridgeWebView'", BridgeWebView.class);
    target.progressBarWeb = Utils.findRequiredViewAsType(source, R.id.progressbar_web, "field 'progressBarWeb'", ProgressBar.class);
    target.groupWeb = Utils.findRequiredViewAsType(source, R.id.group_web, "field 'groupWeb'", Group.class);
    // Both favourite buttons, the plain one and the null-background variant, call the same
    // onFavouriteClick handler, so either one toggles the same state.
    view = Utils.findRequiredView(source, R.id.btn_favourite, "field 'btnFavourite' and method 'onFavouriteClick'");
    target.btnFavourite = Utils.castView(view, R.id.btn_favourite, "field 'btnFavourite'", ImageButton.class);
    viewBtnFavourite = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // delivered on the main thread. Its enabled flag is shared by all such listeners, so two
    // buttons tapped together run only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavouriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_favourite_null_background, "field 'btnFavouriteNullBackground' and method 'onFavouriteClick'");
    target.btnFavouriteNullBackground = Utils.castView(view, R.id.btn_favourite_null_background, "field 'btnFavouriteNullBackground'", ImageButton.class);
    viewBtnFavouriteNullBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavouriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'textConfirmOnClick'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    viewTextConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.textConfirmOnClick();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", SpuScrollview.class);
    // imgTip, and the other fields bound with findRequiredView without a type, are plain View
    // references, so no class check happens for them.
    target.imgTip = Utils.findRequiredView(source, R.id.img_product_tip, "field 'imgTip'");
    target.textYixiajia = Utils.findRequiredViewAsType(source, R.id.text_yixiajia, "field 'textYixiajia'", TextView.class);
    // The fitting-room button is stored on the activity as a plain View, not cast to a widget
    // type, while still getting its click listener.
    view = Utils.findRequiredView(source, R.id.btn_to_fittingroom, "field 'btnToFittingRoom' and method 'onFittingRoomClick'");
    target.btnToFittingRoom = view;
    viewBtnToFittingroom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFittingRoomClick();
      }
    });
    target.backContainer_1 = Utils.findRequiredView(source, R.id.back_container_1, "field 'backContainer_1'");
    target.backContainer_2 = Utils.findRequiredView(source, R.id.back_container_2, "field 'backContainer_2'");
    target.backgroundCollocationRecommed = Utils.findRequiredView(source, R.id.background_collocation_recommed, "field 'backgroundCollocationRecommed'");
    target.backgroundWeb = Utils.findRequiredView(source, R.id.background_web, "field 'backgroundWeb'");
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.textBottomNotificationContent = Utils.findRequiredViewAsType(source, R.id.text_bottom_notification_content, "field 'textBottomNotificationContent'", TextView.class);
    target.containerBottomNotification = Utils.findRequiredView(source, R.id.container_bottom_notification, "field 'containerBottomNotification'");
    view = Utils.findRequiredView(source, R.id.vip_banner, "field 'vipBanner' and method 'onVipBannerClicked'");
    target.vipBanner = Utils.castView(view, R.id.vip_banner, "field 'vipBanner'", SimpleDraweeView.class);
    viewVipBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVipBannerClicked();
      }
    });
    target.textSizeTitle = Utils.findRequiredViewAsType(source, R.id.text_size_title, "field 'textSizeTitle'", TextView.class);
    target.sizeContainer = Utils.findRequiredView(source, R.id.size_container, "field 'sizeContainer'");
    target.textSizeContent = Utils.findRequiredViewAsType(source, R.id.text_size_content, "field 'textSizeContent'", TextView.class);
    target.textColorContent = Utils.findRequiredViewAsType(source, R.id.text_color_content, "field 'textColorContent'", TextView.class);
    target.bgCoupon = Utils.findRequiredView(source, R.id.bg_coupon, "field 'bgCoupon'");
    target.textCouponTitle = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'textCouponTitle'", TextView.class);
    target.textCouponValue = Utils.findRequiredViewAsType(source, R.id.coupon_value, "field 'textCouponValue'", TextView.class);
    target.textTryReport = Utils.findRequiredViewAsType(source, R.id.text_try_report, "field 'textTryReport'", TextView.class);
    target.textPage = Utils.findRequiredViewAsType(source, R.id.page, "field 'textPage'", TextView.class);
    target.viewpagerTryReport = Utils.findRequiredViewAsType(source, R.id.viewpager_try_report, "field 'viewpagerTryReport'", ViewPager.class);
    target.groupTryReport = Utils.findRequiredViewAsType(source, R.id.group_try_report, "field 'groupTryReport'", Group.class);
    target.textSpuBrand = Utils.findRequiredViewAsType(source, R.id.text_spu_brand, "field 'textSpuBrand'", TextView.class);
    // The back, home and share buttons below are bound only for their listeners. Each plain and
    // null-background pair calls the same handler.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_null_background, "method 'onBackClick'");
    viewBtnBackNullBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home, "method 'onHomeClick'");
    viewBtnHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_null_background, "method 'onShareClick'");
    viewBtnShareNullBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShareClick'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    // The drawable is fetched once at bind time, through the source view's context, and stored on
    // the activity for later use.
    Context context = source.getContext();
    target.textDrawable = ContextCompat.getDrawable(context, R.drawable.shape_radius_25dp_color_c8e56a69);
  }

  /**
   * May be called at most once per binding. A second call throws IllegalStateException because the
   * first call cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpudetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets below, so the guard above trips on any later call,
    // even if one of the following steps throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views. Any use of a field
    // after unbind then shows up as a null reference.
    target.viewpagerTopCloth = null;
    target.textSkuName = null;
    target.textSpuPrice = null;
    target.textSpuOriginPrice = null;
    target.viewpagerCollocationRecommend = null;
    target.groupCollocation = null;
    target.bridgeWebView = null;
    target.progressBarWeb = null;
    target.groupWeb = null;
    target.btnFavourite = null;
    target.btnFavouriteNullBackground = null;
    target.textConfirm = null;
    target.scrollView = null;
    target.imgTip = null;
    target.textYixiajia = null;
    target.btnToFittingRoom = null;
    target.backContainer_1 = null;
    target.backContainer_2 = null;
    target.backgroundCollocationRecommed = null;
    target.backgroundWeb = null;
    target.rootView = null;
    target.textBottomNotificationContent = null;
    target.containerBottomNotification = null;
    target.vipBanner = null;
    target.textSizeTitle = null;
    target.sizeContainer = null;
    target.textSizeContent = null;
    target.textColorContent = null;
    target.bgCoupon = null;
    target.textCouponTitle = null;
    target.textCouponValue = null;
    target.textTryReport = null;
    target.textPage = null;
    target.viewpagerTryReport = null;
    target.groupTryReport = null;
    target.textSpuBrand = null;

    // Listeners are removed because each anonymous listener holds the final target reference. Left
    // attached, they would keep the activity reachable through its views.
    viewBtnFavourite.setOnClickListener(null);
    viewBtnFavourite = null;
    viewBtnFavouriteNullBackground.setOnClickListener(null);
    viewBtnFavouriteNullBackground = null;
    viewTextConfirm.setOnClickListener(null);
    viewTextConfirm = null;
    viewBtnToFittingroom.setOnClickListener(null);
    viewBtnToFittingroom = null;
    viewVipBanner.setOnClickListener(null);
    viewVipBanner = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnBackNullBackground.setOnClickListener(null);
    viewBtnBackNullBackground = null;
    viewBtnHome.setOnClickListener(null);
    viewBtnHome = null;
    viewBtnShareNullBackground.setOnClickListener(null);
    viewBtnShareNullBackground = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
  }
}
