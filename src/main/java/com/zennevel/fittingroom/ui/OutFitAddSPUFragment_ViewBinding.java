/*
 * Binds the outfit SPU picker fragment's views and click handlers from its inflated layout, and
 * releases them again. The constructor looks up each required view by id, assigns it to the
 * fragment's field, and attaches click listeners that call the matching fragment method. It also
 * keeps its own reference to every clickable view so unbind can detach those listeners later.
 * unbind must run only once per binding, after the constructor; a second call throws.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.AddSPUFilterRecyclerView;

public class OutFitAddSPUFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and handles the clicks; set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private OutFitAddSPUFragment target;

  /**
   * Each of the seven view fields below holds a clicked view only so unbind can clear its
   * listener; the fragment itself keeps no reference to the cancel, confirm or four order views.
   */
  private View viewFilterButton;

  private View viewCancelFilter;

  private View viewConfirmFilter;

  private View viewDefaultOrder;

  private View viewSaleOrder;

  private View viewTimeOrder;

  private View viewPriceOrder;

  /**
   * Runs on the UI thread against an already-inflated source view; a missing id or wrong view type
   * makes the Utils lookup throw, with the quoted description naming the field or method it was
   * wanted for.
   */
  @UiThread
  public OutFitAddSPUFragment_ViewBinding(final OutFitAddSPUFragment target, View source) {
    this.target = target;

    View view;
    target.outfitCategoriesTabLayout = Utils.findRequiredViewAsType(source, R.id.outfit_categories, "field 'outfitCategoriesTabLayout'", TabLayout.class);
    target.clothesViewPager = Utils.findRequiredViewAsType(source, R.id.clothes, "field 'clothesViewPager'", ViewPager.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.filterPanel = Utils.findRequiredViewAsType(source, R.id.right_drawer, "field 'filterPanel'", RelativeLayout.class);
    target.subCategoryFilter = Utils.findRequiredViewAsType(source, R.id.sub_category_filter, "field 'subCategoryFilter'", AddSPUFilterRecyclerView.class);
    target.brandFilter = Utils.findRequiredViewAsType(source, R.id.shop_filter, "field 'brandFilter'", AddSPUFilterRecyclerView.class);
    // The filter button is needed twice, as the filterButton field and as the click source, so it
    // is found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.filter_button, "field 'filterButton' and method 'showFilterPanel'");
    target.filterButton = Utils.castView(view, R.id.filter_button, "field 'filterButton'", TextView.class);
    viewFilterButton = view;
    // The debouncing listener ignores repeated clicks fired in quick succession, so one tap opens
    // the panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFilterPanel();
      }
    });
    // Cancel and confirm only get click handlers; no fragment field points at them.
    view = Utils.findRequiredView(source, R.id.cancel_filter, "method 'cancelFilterPanel'");
    viewCancelFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelFilterPanel();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_filter, "method 'filter'");
    viewConfirmFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
    // All four order buttons call changeOrder with the clicked view, so the fragment tells them
    // apart by the view argument rather than by separate methods.
    view = Utils.findRequiredView(source, R.id.default_order, "method 'changeOrder'");
    viewDefaultOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sale_order, "method 'changeOrder'");
    viewSaleOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_order, "method 'changeOrder'");
    viewTimeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_order, "method 'changeOrder'");
    viewPriceOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOrder(v);
      }
    });
    // The same four order views that got click listeners are also gathered as RadioButtons in a
    // fixed order: default at index 0, sale 1, time 2, price 3.
    target.radioButtons = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.default_order, "field 'radioButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.sale_order, "field 'radioButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.time_order, "field 'radioButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.price_order, "field 'radioButtons'", RadioButton.class));
  }

  /**
   * Clears the fragment's view fields and detaches every click listener, so the anonymous
   * listeners, which hold the fragment, no longer keep it reachable through the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OutFitAddSPUFragment target = this.target;
    // A null target means bindings were already cleared, so a second unbind fails fast instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if later steps fail, the binding counts as released.
    this.target = null;

    target.outfitCategoriesTabLayout = null;
    target.clothesViewPager = null;
    target.drawerLayout = null;
    target.filterPanel = null;
    target.subCategoryFilter = null;
    target.brandFilter = null;
    target.filterButton = null;
    target.radioButtons = null;

    viewFilterButton.setOnClickListener(null);
    viewFilterButton = null;
    viewCancelFilter.setOnClickListener(null);
    viewCancelFilter = null;
    viewConfirmFilter.setOnClickListener(null);
    viewConfirmFilter = null;
    viewDefaultOrder.setOnClickListener(null);
    viewDefaultOrder = null;
    viewSaleOrder.setOnClickListener(null);
    viewSaleOrder = null;
    viewTimeOrder.setOnClickListener(null);
    viewTimeOrder = null;
    viewPriceOrder.setOnClickListener(null);
    viewPriceOrder = null;
  }
}
