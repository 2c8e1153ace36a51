/*
 * Binds the views of a layout into the fields of a CollocationSkuDetailFragment and later releases
 * them. The constructor looks up each view under the given root with Butter Knife's Utils and
 * assigns it to a fragment field. For each clickable view it also installs a listener that
 * forwards to a fragment method, and keeps that view in a field of this object. unbind reverses
 * both steps: it nulls the fragment's fields, then detaches each stored listener. A binding can be
 * unbound only once.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.SwipeView;
import com.zennevel.fittingroom.widget.SizeChartView;
import com.zennevel.fittingroom.widget.SkusGridView;
import com.zennevel.fittingroom.widget.VerticalTabWidget;
import com.zennevel.fittingroom.widget.collocation.FittingReportView;
import com.makeramen.roundedimageview.RoundedImageView;

import me.relex.circleindicator.CircleIndicator;

public class CollocationSkuDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and handles their events. It becomes null once unbind has
   * run, which is how a repeated unbind is detected.
   */
  private CollocationSkuDetailFragment target;

  /**
   * Each view that got a listener in the constructor is held in a field like this one. unbind can
   * then remove the listener after the fragment's own fields are already null. Each such field
   * pairs with exactly one listener call below.
   */
  private View view2131821152;

  private View view2131821156;

  private View view2131821157;

  private View view2131821160;

  private View view2131821166;

  /**
   * Holds the menu toggle. Unlike the other held views it carries a checked-change listener rather
   * than a click listener, so unbind casts it back to CompoundButton to clear it.
   */
  private View view2131821148;

  private View view2131821182;

  private View view2131821141;

  private View view2131821150;

  private View view2131821151;

  private View view2131821174;

  private View view2131821175;

  private View view2131821181;

  private View view2131821171;

  /**
   * Must run on the UI thread. Each findRequired call throws if the id is absent under source, and
   * the AsType and castView forms also throw if the view has another class. The quoted string only
   * names the field or method in that error. A failure partway leaves the earlier fields already
   * assigned.
   */
  @UiThread
  public CollocationSkuDetailFragment_ViewBinding(final CollocationSkuDetailFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener. The view is
    // found once as a plain View, cast for the fragment field, and kept uncast for unbind.
    View view;
    // Lookup and cast happen in one step here because this view gets no listener and so needs no
    // untyped copy.
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", RoundedImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.txtSkuName = Utils.findRequiredViewAsType(source, R.id.txt_sku_name, "field 'txtSkuName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtSrcPrice = Utils.findRequiredViewAsType(source, R.id.txt_src_price, "field 'txtSrcPrice'", TextView.class);
    target.txtSalesSolid = Utils.findRequiredViewAsType(source, R.id.txt_sales_solid, "field 'txtSalesSolid'", TextView.class);
    target.mGrpOverview = Utils.findRequiredViewAsType(source, R.id.grp_overview, "field 'mGrpOverview'", ViewGroup.class);
    target.mSizeChartView = Utils.findRequiredViewAsType(source, R.id.size_chart_view, "field 'mSizeChartView'", SizeChartView.class);
    target.mTxtSuggestionSize = Utils.findRequiredViewAsType(source, R.id.suggestion_size, "field 'mTxtSuggestionSize'", TextView.class);
    target.clothImages = Utils.findRequiredViewAsType(source, R.id.cloth_image, "field 'clothImages'", ViewPager.class);
    target.clothImageIndicator = Utils.findRequiredViewAsType(source, R.id.flow_indicator, "field 'clothImageIndicator'", CircleIndicator.class);
    target.mGrpSizeChart = Utils.findRequiredView(source, R.id.grp_size_chart, "field 'mGrpSizeChart'");
    // The string names both the field and the handler, so a missing view reports both in its
    // error.
    view = Utils.findRequiredView(source, R.id.txt_suit_size, "field 'mTxtSuitSize' and method 'onButtonSuggestionSizeClicked'");
    target.mTxtSuitSize = Utils.castView(view, R.id.txt_suit_size, "field 'mTxtSuitSize'", TextView.class);
    view2131821152 = view;
    // Debounced: while one debounced click is being handled, a rapid second tap on this or any
    // other debounced view is ignored, so onButtonSuggestionSizeClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSuggestionSizeClicked();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mSkusView = Utils.findRequiredViewAsType(source, R.id.collocation_skus_view, "field 'mSkusView'", SkusGridView.class);
    target.mGrpCollocationDetail = Utils.findRequiredView(source, R.id.grp_collocation_detail, "field 'mGrpCollocationDetail'");
    target.mTxtSuggestionTips = Utils.findRequiredViewAsType(source, R.id.txt_suggestion_tips, "field 'mTxtSuggestionTips'", TextView.class);
    // Uses the framework ids android.R.id.tabs and android.R.id.tabcontent, which a TabHost looks
    // up for its tab widget and content frame.
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabs'", VerticalTabWidget.class);
    target.tabContent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_enter_shop_cart, "field 'btnEnterShop' and method 'onEnterShopCartClicked'");
    target.btnEnterShop = Utils.castView(view, R.id.btn_enter_shop_cart, "field 'btnEnterShop'", ImageView.class);
    view2131821156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterShopCartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_sku_detail, "field 'btnViewSkuDetail' and method 'onButtonViewSkuDetailClicked'");
    target.btnViewSkuDetail = Utils.castView(view, R.id.btn_view_sku_detail, "field 'btnViewSkuDetail'", TextView.class);
    view2131821157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonViewSkuDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collocation_prefs, "field 'btnCollocationPrefs' and method 'clickBtnCollocationPrefs'");
    target.btnCollocationPrefs = Utils.castView(view, R.id.btn_collocation_prefs, "field 'btnCollocationPrefs'", ImageView.class);
    view2131821160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on. showSizeButton below calls the same method, so p0 is the
        // only thing telling the two sources apart.
        target.clickBtnCollocationPrefs(p0);
      }
    });
    target.lblSizeSuggestion = Utils.findRequiredViewAsType(source, R.id.lbl_size_suggestion, "field 'lblSizeSuggestion'", TextView.class);
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.size_view, "field 'sizeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.show_size_button, "field 'showSizeButton' and method 'clickBtnCollocationPrefs'");
    // Stored as a plain View with no cast, so any view class with this id is accepted.
    target.showSizeButton = view;
    view2131821166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnCollocationPrefs(p0);
      }
    });
    target.noSizeView = Utils.findRequiredView(source, R.id.no_size_view, "field 'noSizeView'");
    target.mSwipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'mSwipeView'", SwipeView.class);
    target.fittingReportView = Utils.findRequiredViewAsType(source, R.id.fitting_report_view, "field 'fittingReportView'", FittingReportView.class);
    // The toggle gets no debouncing. Only the new checked state, p1, reaches onMenuCheckedChanged,
    // not the button itself.
    view = Utils.findRequiredView(source, R.id.tgl_menu, "field 'mTglMenu' and method 'onMenuCheckedChanged'");
    target.mTglMenu = Utils.castView(view, R.id.tgl_menu, "field 'mTglMenu'", ToggleButton.class);
    view2131821148 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton p0, boolean p1) {
            // Fires for programmatic setChecked calls as well as taps, since it is an
            // OnCheckedChangeListener.
            target.onMenuCheckedChanged(p1);
          }
        });
    target.mGrpMenu = Utils.findRequiredView(source, R.id.grp_menu, "field 'mGrpMenu'");
    target.mFloatingBar = Utils.findRequiredViewAsType(source, R.id.floating_bar, "field 'mFloatingBar'", ViewGroup.class);
    target.mTabHostHairstyle = Utils.findRequiredViewAsType(source, R.id.th_hairstyle, "field 'mTabHostHairstyle'", TabHost.class);
    target.mTabHostShoe = Utils.findRequiredViewAsType(source, R.id.th_shoe, "field 'mTabHostShoe'", TabHost.class);
    target.mViewCover = Utils.findRequiredView(source, R.id.cover, "field 'mViewCover'");
    target.scrollTitle = Utils.findRequiredView(source, R.id.scroll_title, "field 'scrollTitle'");
    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    view = Utils.findRequiredView(source, R.id.button_share, "field 'shareButton' and method 'onShareClick'");
    target.shareButton = view;
    view2131821182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // This image and btn_add_shop_cart below are wired to different handlers:
    // onAddToShopCartClicked here and onClickAddShopCar there.
    view = Utils.findRequiredView(source, R.id.image_add_to_cart, "field 'imageAddToCart' and method 'onAddToShopCartClicked'");
    target.imageAddToCart = Utils.castView(view, R.id.image_add_to_cart, "field 'imageAddToCart'", ImageView.class);
    view2131821141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToShopCartClicked();
      }
    });
    target.innerSkuInfo = Utils.findRequiredViewAsType(source, R.id.inner_sku_info, "field 'innerSkuInfo'", LinearLayout.class);
    // Bound as a field only. The click handler named addToWardrobe is attached to
    // add_to_wardrobe_ll at the end of the constructor instead.
    target.addToWardrobe = Utils.findRequiredViewAsType(source, R.id.add_to_wardrobe, "field 'addToWardrobe'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_set_hairstyle, "field 'btnSetHairstyle' and method 'onButtonSetHairstyleClicked'");
    target.btnSetHairstyle = Utils.castView(view, R.id.btn_set_hairstyle, "field 'btnSetHairstyle'", FrameLayout.class);
    view2131821150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSetHairstyleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_shoes, "field 'btnSetShoes' and method 'onButtonSetShoesClicked'");
    target.btnSetShoes = Utils.castView(view, R.id.btn_set_shoes, "field 'btnSetShoes'", FrameLayout.class);
    view2131821151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSetShoesClicked();
      }
    });
    target.oneScreen = Utils.findRequiredViewAsType(source, R.id.one_screen, "field 'oneScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_shop_cart, "field 'btnAddShopCart' and method 'onClickAddShopCar'");
    target.btnAddShopCart = Utils.castView(view, R.id.btn_add_shop_cart, "field 'btnAddShopCart'", TextView.class);
    view2131821174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddShopCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onClickShop'");
    target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", LinearLayout.class);
    view2131821175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onButtonBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view2131821181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonBack();
      }
    });
    target.addToWardrobeHint = Utils.findRequiredViewAsType(source, R.id.add_to_wardrobe_hint, "field 'addToWardrobeHint'", TextView.class);
    target.hintLayer = Utils.findRequiredViewAsType(source, R.id.hint_layer, "field 'hintLayer'", LinearLayout.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.text_category, "field 'category'", TextView.class);
    target.sizeLinearLayout = Utils.findRequiredViewAsType(source, R.id.size, "field 'sizeLinearLayout'", LinearLayout.class);
    // Bound for its listener only. No fragment field receives this view, so unbind clears just the
    // reference held here.
    view = Utils.findRequiredView(source, R.id.add_to_wardrobe_ll, "method 'addToWardrobe'");
    view2131821171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToWardrobe();
      }
    });
  }

  /**
   * Works in two phases. Fragment fields are nulled first, so the fragment no longer reaches the
   * views. Then listeners are removed, so the views no longer reach the fragment through the
   * anonymous listeners that captured it. CallSuper makes any overriding subclass call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    CollocationSkuDetailFragment target = this.target;
    // target is cleared before any field, so a second call throws here instead of touching
    // already-null views. The local copy keeps the fragment usable for the rest of the method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Covers every field assigned in the constructor. A view added there must also be nulled here,
    // or the fragment keeps it after unbind.
    target.shopImage = null;
    target.shopName = null;
    target.txtSkuName = null;
    target.txtPrice = null;
    target.txtSrcPrice = null;
    target.txtSalesSolid = null;
    target.mGrpOverview = null;
    target.mSizeChartView = null;
    target.mTxtSuggestionSize = null;
    target.clothImages = null;
    target.clothImageIndicator = null;
    target.mGrpSizeChart = null;
    target.mTxtSuitSize = null;
    target.mScrollView = null;
    target.mSkusView = null;
    target.mGrpCollocationDetail = null;
    target.mTxtSuggestionTips = null;
    target.tabs = null;
    target.tabContent = null;
    target.btnEnterShop = null;
    target.btnViewSkuDetail = null;
    target.btnCollocationPrefs = null;
    target.lblSizeSuggestion = null;
    target.sizeView = null;
    target.showSizeButton = null;
    target.noSizeView = null;
    target.mSwipeView = null;
    target.fittingReportView = null;
    target.mTglMenu = null;
    target.mGrpMenu = null;
    target.mFloatingBar = null;
    target.mTabHostHairstyle = null;
    target.mTabHostShoe = null;
    target.mViewCover = null;
    target.scrollTitle = null;
    target.title = null;
    target.shareButton = null;
    target.imageAddToCart = null;
    target.innerSkuInfo = null;
    target.addToWardrobe = null;
    target.btnSetHairstyle = null;
    target.btnSetShoes = null;
    target.oneScreen = null;
    target.btnAddShopCart = null;
    target.shopLayout = null;
    target.back = null;
    target.addToWardrobeHint = null;
    target.hintLayer = null;
    target.category = null;
    target.sizeLinearLayout = null;

    // Listeners are cleared through the views held in this object because the fragment fields are
    // already null. The add_to_wardrobe_ll view has no fragment field at all and is reachable only
    // this way.
    view2131821152.setOnClickListener(null);
    view2131821152 = null;
    view2131821156.setOnClickListener(null);
    view2131821156 = null;
    view2131821157.setOnClickListener(null);
    view2131821157 = null;
    view2131821160.setOnClickListener(null);
    view2131821160 = null;
    view2131821166.setOnClickListener(null);
    view2131821166 = null;
    ((CompoundButton) view2131821148).setOnCheckedChangeListener(null);
    view2131821148 = null;
    view2131821182.setOnClickListener(null);
    view2131821182 = null;
    view2131821141.setOnClickListener(null);
    view2131821141 = null;
    view2131821150.setOnClickListener(null);
    view2131821150 = null;
    view2131821151.setOnClickListener(null);
    view2131821151 = null;
    view2131821174.setOnClickListener(null);
    view2131821174 = null;
    view2131821175.setOnClickListener(null);
    view2131821175 = null;
    view2131821181.setOnClickListener(null);
    view2131821181 = null;
    view2131821171.setOnClickListener(null);
    view2131821171 = null;
  }
}
