/*
 * Connects the views in an inflated layout to FXFragment's fields and click handlers, and later
 * undoes that connection. The constructor looks up each view by resource id inside the source
 * view, stores it on the fragment, and adds click listeners that call the fragment's handler
 * methods. unbind reverses this exactly once: it clears the fragment's view fields, detaches the
 * listeners, and drops the references this binding holds.
 */
package com.zennevel.fittingroom.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class FXFragment_ViewBinding implements Unbinder {
  /**
   * This field is set to null by unbind, and unbind uses that null as its sign that the bindings
   * are already cleared.
   */
  private FXFragment target;

  /**
   * These five view references exist only so unbind can detach the click listeners later. For
   * iv_change_medel this is the only reference kept, because the fragment has no field for that
   * view.
   */
  private View viewIvLike;

  private View viewIvShare;

  private View viewRlEmptyView;

  private View viewIvChoujiang;

  private View viewIvChangeMedel;

  @UiThread
  public FXFragment_ViewBinding(final FXFragment target, View source) {
    this.target = target;

    View view;
    target.tv_hello_words = Utils.findRequiredViewAsType(source, R.id.tv_hello_words, "field 'tv_hello_words'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Views that need both a field and a click handler are looked up once as a plain View, then
    // cast for the field, and the same View object gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'ivLikeOnClick'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    viewIvLike = view;
    // DebouncingOnClickListener forwards a tap to doClick only when it is not suppressed by a very
    // recent click. Each anonymous listener captures the fragment passed in as target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivLikeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'ivShareOnClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivShareOnClick();
      }
    });
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    target.rightPanel = Utils.findRequiredViewAsType(source, R.id.right_panel, "field 'rightPanel'", LinearLayout.class);
    target.iv_daily_tip = Utils.findRequiredViewAsType(source, R.id.iv_daily_tip, "field 'iv_daily_tip'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_empty_view, "field 'rl_empty_view' and method 'rlEmptyViewClick'");
    target.rl_empty_view = Utils.castView(view, R.id.rl_empty_view, "field 'rl_empty_view'", RelativeLayout.class);
    viewRlEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlEmptyViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choujiang, "field 'iv_choujiang' and method 'onChoujiangClick'");
    target.iv_choujiang = Utils.castView(view, R.id.iv_choujiang, "field 'iv_choujiang'", ImageView.class);
    viewIvChoujiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoujiangClick();
      }
    });
    // This view is bound only for its click, so no cast is done and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.iv_change_medel, "method 'ivChangeMedelOnClick'");
    viewIvChangeMedel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivChangeMedelOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FXFragment target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hello_words = null;
    target.recycler = null;
    target.iv_like = null;
    target.iv_share = null;
    target.iv_down = null;
    target.rightPanel = null;
    target.iv_daily_tip = null;
    target.tv_tip = null;
    target.rl_empty_view = null;
    target.iv_choujiang = null;

    // The listeners are removed here because each one still holds the fragment. Without this step,
    // a view that outlives the binding would keep the fragment reachable.
    viewIvLike.setOnClickListener(null);
    viewIvLike = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewRlEmptyView.setOnClickListener(null);
    viewRlEmptyView = null;
    viewIvChoujiang.setOnClickListener(null);
    viewIvChoujiang = null;
    viewIvChangeMedel.setOnClickListener(null);
    viewIvChangeMedel = null;
  }
}
