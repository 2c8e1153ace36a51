/*
 * Binds the search result fragment's views from its inflated layout and clears them again. The
 * constructor looks up each required view by id inside source and stores it in a fragment field.
 * It also attaches debounced click listeners that forward taps on ten views to the fragment's
 * handler methods. Those ten views are also kept in this object's own fields, so unbind can detach
 * their listeners after it has nulled the fragment's fields. Construction must run on the UI
 * thread before the fragment reads any bound field, and unbind may run only once.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.SearchInputView;

public class SearchResultFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private SearchResultFragment target;

  /**
   * These ten fields hold the views whose click listeners are set in the constructor. Eight of
   * them have no fragment field at all. The other two lose their fragment field in unbind before
   * listeners are removed, so these references are how unbind reaches every one of them.
   */
  private View btnSaleView;
  private View layoutCategoryFilterView;
  private View btnBackResultView;
  private View btnSortView;
  private View btnFilterView;
  private View btnResetView;
  private View btnConfirmView;
  private View coverView;
  private View btnSpuView;
  private View btnSkuView;

  @UiThread
  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so one lookup serves both the fragment
    // field (where there is one) and the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from source or the view has another type. A layout missing any of these ids therefore fails
    // here, not later with a null field.
    target.searchViewResult = Utils.findRequiredViewAsType(source, R.id.search_view_result, "field 'searchViewResult'", SearchInputView.class);
    target.searchResultView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'searchResultView'", SearchResultRecyclerView.class);
    target.textSort = Utils.findRequiredViewAsType(source, R.id.text_sort, "field 'textSort'", TextView.class);
    target.imageSort = Utils.findRequiredViewAsType(source, R.id.image_sort, "field 'imageSort'", ImageView.class);
    // For a view that is both a field and a click target, findRequiredView fetches it as a plain
    // View first, and its error text names both uses. castView then checks the TextView type
    // before the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_sale, "field 'btnSale' and method 'onSaleClick'");
    target.btnSale = Utils.castView(view, R.id.btn_sale, "field 'btnSale'", TextView.class);
    btnSaleView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before clicks are re-enabled on
    // the main thread. A quick double tap on sale therefore calls onSaleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaleClick();
      }
    });
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.textMinPrice = Utils.findRequiredViewAsType(source, R.id.text_min_price, "field 'textMinPrice'", EditText.class);
    target.textMaxPrice = Utils.findRequiredViewAsType(source, R.id.text_max_price, "field 'textMaxPrice'", EditText.class);
    target.layoutBrandFilter = Utils.findRequiredViewAsType(source, R.id.layout_brand_filter, "field 'layoutBrandFilter'", LinearLayout.class);
    target.brandFilterView = Utils.findRequiredViewAsType(source, R.id.brand_filter_view, "field 'brandFilterView'", DrawerFilterItemView.class);
    target.imageCategorySj = Utils.findRequiredViewAsType(source, R.id.image_category_sj, "field 'imageCategorySj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_category_filter, "field 'layoutCategoryFilter' and method 'onCategoryFilterLayoutClick'");
    target.layoutCategoryFilter = Utils.castView(view, R.id.layout_category_filter, "field 'layoutCategoryFilter'", LinearLayout.class);
    layoutCategoryFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCategoryFilterLayoutClick();
      }
    });
    target.categoryFilterView = Utils.findRequiredViewAsType(source, R.id.category_filter_view, "field 'categoryFilterView'", SearchResultCategoryFilterRecyclerView.class);
    target.layoutSearchResult = Utils.findRequiredViewAsType(source, R.id.layout_search_result, "field 'layoutSearchResult'", DrawerLayout.class);
    // layoutSticker, layoutFilterPrice and filterLayoutBottom are bound as plain View with no type
    // check, so any view class is accepted for those ids.
    target.layoutSticker = Utils.findRequiredView(source, R.id.layout_sticker, "field 'layoutSticker'");
    target.textSku = Utils.findRequiredViewAsType(source, R.id.text_sku, "field 'textSku'", TextView.class);
    target.textSpu = Utils.findRequiredViewAsType(source, R.id.text_spu, "field 'textSpu'", TextView.class);
    target.layoutFilterPrice = Utils.findRequiredView(source, R.id.layout_filter_price, "field 'layoutFilterPrice'");
    target.filterLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'filterLayoutBottom'");
    target.textFilterNum = Utils.findRequiredViewAsType(source, R.id.tv_filter_num, "field 'textFilterNum'", TextView.class);
    target.hotFilterView = Utils.findRequiredViewAsType(source, R.id.hot_filter_view, "field 'hotFilterView'", DrawerFilterItemView.class);
    target.styleFilterView = Utils.findRequiredViewAsType(source, R.id.style_filter_view, "field 'styleFilterView'", DrawerFilterItemView.class);
    target.placeFilterView = Utils.findRequiredViewAsType(source, R.id.place_filter_view, "field 'placeFilterView'", DrawerFilterItemView.class);
    target.bodyFilterView = Utils.findRequiredViewAsType(source, R.id.body_filter_view, "field 'bodyFilterView'", DrawerFilterItemView.class);
    // From here on the views are click targets only: the fragment gets no field for them, just a
    // call to its handler.
    view = Utils.findRequiredView(source, R.id.btn_back_result, "method 'onBackClick'");
    btnBackResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort, "method 'onSortClick'");
    btnSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onSortClick is the only handler that receives the tapped view; all the other handlers
        // take no argument.
        target.onSortClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onFilterClick'");
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onResetClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.cover, "method 'onCoverClick'");
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCoverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_spu, "method 'onSpuClick'");
    btnSpuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSpuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sku, "method 'onSkuClick'");
    btnSkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkuClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling this.target first makes a second unbind throw
    // IllegalStateException instead of repeating the work. The local still lets the fragment's
    // fields be cleared below.
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to the old layout's views. After
    // unbind these fields are null, so the fragment must not touch them until it is bound again.
    target.searchViewResult = null;
    target.searchResultView = null;
    target.textSort = null;
    target.imageSort = null;
    target.btnSale = null;
    target.layoutEmpty = null;
    target.textMinPrice = null;
    target.textMaxPrice = null;
    target.layoutBrandFilter = null;
    target.brandFilterView = null;
    target.imageCategorySj = null;
    target.layoutCategoryFilter = null;
    target.categoryFilterView = null;
    target.layoutSearchResult = null;
    target.layoutSticker = null;
    target.textSku = null;
    target.textSpu = null;
    target.layoutFilterPrice = null;
    target.filterLayoutBottom = null;
    target.textFilterNum = null;
    target.hotFilterView = null;
    target.styleFilterView = null;
    target.placeFilterView = null;
    target.bodyFilterView = null;

    // Removing each listener breaks the link from the view to the fragment that the anonymous
    // listener holds through target. The field is nulled afterwards, so this order must stay.
    btnSaleView.setOnClickListener(null);
    btnSaleView = null;
    layoutCategoryFilterView.setOnClickListener(null);
    layoutCategoryFilterView = null;
    btnBackResultView.setOnClickListener(null);
    btnBackResultView = null;
    btnSortView.setOnClickListener(null);
    btnSortView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    btnSpuView.setOnClickListener(null);
    btnSpuView = null;
    btnSkuView.setOnClickListener(null);
    btnSkuView = null;
  }
}
