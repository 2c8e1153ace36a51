/*
 * Fills the eleven view fields of the filter bar row holder and later clears them. Taps on sort,
 * sale, filter, spu and sku get no listeners here, so whatever uses the holder must attach them.
 * Several ids match the ones the fragment binding looks up. Every lookup is confined to source, so
 * each holder finds the views of its own row. unbind nulls all eleven fields and may run only
 * once.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class SearchResultHolderHelper$FilterHolder_ViewBinding implements Unbinder {
  private SearchResultHolderHelper.FilterHolder target;

  @UiThread
  public SearchResultHolderHelper$FilterHolder_ViewBinding(SearchResultHolderHelper.FilterHolder target,
      View source) {
    this.target = target;

    // btnSort, btnFilter and layoutBottom are bound as plain View with no type check, so any view
    // class works for them.
    target.btnSort = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort'");
    target.btnSale = Utils.findRequiredViewAsType(source, R.id.btn_sale, "field 'btnSale'", TextView.class);
    target.btnFilter = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter'");
    target.textSort = Utils.findRequiredViewAsType(source, R.id.text_sort, "field 'textSort'", TextView.class);
    target.imageSort = Utils.findRequiredViewAsType(source, R.id.image_sort, "field 'imageSort'", ImageView.class);
    target.textSpu = Utils.findRequiredViewAsType(source, R.id.text_spu, "field 'textSpu'", TextView.class);
    // btnSpu and btnSku must be FrameLayouts in the row layout; any other class throws
    // IllegalStateException at bind time.
    target.btnSpu = Utils.findRequiredViewAsType(source, R.id.btn_spu, "field 'btnSpu'", FrameLayout.class);
    target.textSku = Utils.findRequiredViewAsType(source, R.id.text_sku, "field 'textSku'", TextView.class);
    target.btnSku = Utils.findRequiredViewAsType(source, R.id.btn_sku, "field 'btnSku'", FrameLayout.class);
    target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.textFilterNum = Utils.findRequiredViewAsType(source, R.id.tv_filter_num, "field 'textFilterNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultHolderHelper.FilterHolder target = this.target;
    // Rejecting a second unbind keeps the clearing below from running against an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSort = null;
    target.btnSale = null;
    target.btnFilter = null;
    target.textSort = null;
    target.imageSort = null;
    target.textSpu = null;
    target.btnSpu = null;
    target.textSku = null;
    target.btnSku = null;
    target.layoutBottom = null;
    target.textFilterNum = null;
  }
}
