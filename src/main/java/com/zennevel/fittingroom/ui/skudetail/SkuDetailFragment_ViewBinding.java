/*
 * Connects a SkuDetailFragment to the views of its inflated layout and routes their clicks to its
 * handler methods, under the ButterKnife Unbinder contract. The constructor looks up each id under
 * the source view and stores the typed view in a fragment field. For each clickable view it also
 * keeps its own reference and attaches a debouncing listener that calls one fragment method.
 * unbind may run once: it nulls the fragment's bound fields and removes every listener set here,
 * and a second call throws. Both the constructor and unbind are marked for the UI thread.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.view.ItemTopView;
import com.zennevel.fittingroom.view.WrapHeightViewPager;
import com.zennevel.fittingroom.widget.SizeChartView;
import com.makeramen.roundedimageview.RoundedImageView;

import me.relex.circleindicator.CircleIndicator;

public class SkuDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the binding as already cleared, which is the first thing
   * unbind checks.
   */
  private SkuDetailFragment target;

  /**
   * These private fields hold the views that got a click listener. unbind can still detach the
   * listeners after the fragment's fields are nulled, and one of these views has no fragment field
   * at all.
   */
  private View txtSuitSizeView;

  private View btnEnterShopCartView;

  private View btnViewSkuDetailView;

  private View showSizeButtonView;

  private View btnAddShopCartView;

  private View shopLayoutView;

  private View backView;

  private View layoutSizeView;

  private View btnDiyView;

  private View imageSizeRecommendInfoView;

  @UiThread
  public SkuDetailFragment_ViewBinding(final SkuDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same found view is cast,
    // remembered and wired.
    View view;
    // Each required lookup throws if the id is missing under source, or, in the typed form, if the
    // view is not of the given class. The message names the field from the description, so a
    // layout change fails here at bind time rather than later as a null.
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", RoundedImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopDesc = Utils.findRequiredViewAsType(source, R.id.shop_desc, "field 'shopDesc'", TextView.class);
    target.txtSkuName = Utils.findRequiredViewAsType(source, R.id.txt_sku_name, "field 'txtSkuName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtSrcPrice = Utils.findRequiredViewAsType(source, R.id.txt_src_price, "field 'txtSrcPrice'", TextView.class);
    target.txtSalesSolid = Utils.findRequiredViewAsType(source, R.id.txt_sales_solid, "field 'txtSalesSolid'", TextView.class);
    target.mSizeChartView = Utils.findRequiredViewAsType(source, R.id.size_chart_view, "field 'mSizeChartView'", SizeChartView.class);
    target.mTxtSuggestionSize = Utils.findRequiredViewAsType(source, R.id.suggestion_size, "field 'mTxtSuggestionSize'", TextView.class);
    // Bound as a plain View with no cast, so the fragment only gets View methods on it.
    target.mGrpSizeChart = Utils.findRequiredView(source, R.id.grp_size_chart, "field 'mGrpSizeChart'");
    // The description names both the field and the click method because this one view serves both,
    // so a missing id reports the two together.
    view = Utils.findRequiredView(source, R.id.txt_suit_size, "field 'mTxtSuitSize' and method 'onButtonSuggestionSizeClicked'");
    target.mTxtSuitSize = Utils.castView(view, R.id.txt_suit_size, "field 'mTxtSuitSize'", TextView.class);
    txtSuitSizeView = view;
    // The debouncing listener ignores clicks that follow the first within the same pass of the
    // main loop, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSuggestionSizeClicked();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.viewpagerCollocationRecommend = Utils.findRequiredViewAsType(source, R.id.viewpager_collocation_recommend, "field 'viewpagerCollocationRecommend'", ViewPager.class);
    target.mTxtSuggestionTips = Utils.findRequiredViewAsType(source, R.id.txt_suggestion_tips, "field 'mTxtSuggestionTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_enter_shop_cart, "field 'btnEnterShop' and method 'onEnterShopCartClicked'");
    target.btnEnterShop = Utils.castView(view, R.id.btn_enter_shop_cart, "field 'btnEnterShop'", ImageView.class);
    btnEnterShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterShopCartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_sku_detail, "field 'btnViewSkuDetail' and method 'onButtonViewSkuDetailClicked'");
    target.btnViewSkuDetail = Utils.castView(view, R.id.btn_view_sku_detail, "field 'btnViewSkuDetail'", TextView.class);
    btnViewSkuDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonViewSkuDetailClicked();
      }
    });
    target.lblSizeSuggestion = Utils.findRequiredViewAsType(source, R.id.lbl_size_suggestion, "field 'lblSizeSuggestion'", TextView.class);
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.size_view, "field 'sizeView'", LinearLayout.class);
    // Unlike the other handlers, clickBtnCollocationPrefs receives the clicked view, which is the
    // show_size_button view itself.
    view = Utils.findRequiredView(source, R.id.show_size_button, "field 'showSizeButton' and method 'clickBtnCollocationPrefs'");
    target.showSizeButton = view;
    showSizeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnCollocationPrefs(p0);
      }
    });
    target.noSizeView = Utils.findRequiredView(source, R.id.no_size_view, "field 'noSizeView'");
    target.scrollTitle = Utils.findRequiredView(source, R.id.scroll_title, "field 'scrollTitle'");
    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    view = Utils.findRequiredView(source, R.id.btn_add_shop_cart, "field 'btnAddShopCart' and method 'onClickAddShopCar'");
    target.btnAddShopCart = Utils.castView(view, R.id.btn_add_shop_cart, "field 'btnAddShopCart'", TextView.class);
    btnAddShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddShopCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onClickShop'");
    target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", LinearLayout.class);
    shopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onButtonBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_size, "field 'layoutSize' and method 'onClickSize'");
    target.layoutSize = Utils.castView(view, R.id.layout_size, "field 'layoutSize'", LinearLayout.class);
    layoutSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSize();
      }
    });
    target.clothImages = Utils.findRequiredViewAsType(source, R.id.cloth_image, "field 'clothImages'", WrapHeightViewPager.class);
    target.clothImageIndicator = Utils.findRequiredViewAsType(source, R.id.flow_indicator, "field 'clothImageIndicator'", CircleIndicator.class);
    target.txtNoFitParam = Utils.findRequiredViewAsType(source, R.id.txt_no_fit_param, "field 'txtNoFitParam'", TextView.class);
    target.topviewSizeRecommend = Utils.findRequiredViewAsType(source, R.id.topview_size_recommend, "field 'topviewSizeRecommend'", ItemTopView.class);
    target.textRecommendCount = Utils.findRequiredViewAsType(source, R.id.text_recommend_count, "field 'textRecommendCount'", TextView.class);
    target.layoutCollocationRecommend = Utils.findRequiredView(source, R.id.layout_collocation_recommend, "field 'layoutCollocationRecommend'");
    target.layoutShopCart = Utils.findRequiredView(source, R.id.layout_shop_cart, "field 'layoutShopCart'");
    target.textSkuNotAvaliable = Utils.findRequiredView(source, R.id.text_sku_not_avaliable, "field 'textSkuNotAvaliable'");
    target.layoutScrollContent = Utils.findRequiredView(source, R.id.layout_scroll_content, "field 'layoutScrollContent'");
    // Like showSizeButton, btnDiy is stored uncast as a plain View.
    view = Utils.findRequiredView(source, R.id.btn_diy, "field 'btnDiy' and method 'onDiyClick'");
    target.btnDiy = view;
    btnDiyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiyClick();
      }
    });
    // Only a click handler is bound here, because the fragment has no field for this view.
    // imageSizeRecommendInfoView is therefore the only reference to it, and the only way unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.image_size_recommend_info, "method 'onImageSizeRecommendInfoClick'");
    imageSizeRecommendInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageSizeRecommendInfoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the statements below can still reach the
    // fragment.
    SkuDetailFragment target = this.target;
    // Guards against unbinding twice: a repeated call fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that any later call hits the guard above.
    this.target = null;

    // Nulling these fields lets the views be collected while the fragment lives on. Fragment code
    // that touches them after unbind sees null.
    target.shopImage = null;
    target.shopName = null;
    target.shopDesc = null;
    target.txtSkuName = null;
    target.txtPrice = null;
    target.txtSrcPrice = null;
    target.txtSalesSolid = null;
    target.mSizeChartView = null;
    target.mTxtSuggestionSize = null;
    target.mGrpSizeChart = null;
    target.mTxtSuitSize = null;
    target.mScrollView = null;
    target.viewpagerCollocationRecommend = null;
    target.mTxtSuggestionTips = null;
    target.btnEnterShop = null;
    target.btnViewSkuDetail = null;
    target.lblSizeSuggestion = null;
    target.sizeView = null;
    target.showSizeButton = null;
    target.noSizeView = null;
    target.scrollTitle = null;
    target.title = null;
    target.btnAddShopCart = null;
    target.shopLayout = null;
    target.back = null;
    target.layoutSize = null;
    target.clothImages = null;
    target.clothImageIndicator = null;
    target.txtNoFitParam = null;
    target.topviewSizeRecommend = null;
    target.textRecommendCount = null;
    target.layoutCollocationRecommend = null;
    target.layoutShopCart = null;
    target.textSkuNotAvaliable = null;
    target.layoutScrollContent = null;
    target.btnDiy = null;

    // Listeners are removed through this class's own references because the fragment fields were
    // just nulled. Each anonymous listener captures the fragment, so leaving it on a view would
    // keep the fragment reachable from that view.
    txtSuitSizeView.setOnClickListener(null);
    txtSuitSizeView = null;
    btnEnterShopCartView.setOnClickListener(null);
    btnEnterShopCartView = null;
    btnViewSkuDetailView.setOnClickListener(null);
    btnViewSkuDetailView = null;
    showSizeButtonView.setOnClickListener(null);
    showSizeButtonView = null;
    btnAddShopCartView.setOnClickListener(null);
    btnAddShopCartView = null;
    shopLayoutView.setOnClickListener(null);
    shopLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    layoutSizeView.setOnClickListener(null);
    layoutSizeView = null;
    btnDiyView.setOnClickListener(null);
    btnDiyView = null;
    imageSizeRecommendInfoView.setOnClickListener(null);
    imageSizeRecommendInfoView = null;
  }
}
