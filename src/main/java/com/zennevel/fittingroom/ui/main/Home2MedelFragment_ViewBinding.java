/*
 * Binds a Home2MedelFragment to its inflated layout. The constructor finds each required view by
 * id, stores it in the fragment, and routes clicks on the set-model header, the recommend header
 * and the try-more row to the fragment's handlers. unbind clears the fragment's fields and
 * detaches all three listeners, and it may be called only once.
 */
package com.zennevel.fittingroom.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class Home2MedelFragment_ViewBinding implements Unbinder {
  private Home2MedelFragment target;

  /**
   * These three views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View setMedelClickView;

  private View recommendClickView;

  private View tryMoreClickView;

  @UiThread
  public Home2MedelFragment_ViewBinding(final Home2MedelFragment target, View source) {
    this.target = target;

    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // This one and the two indicator bars are stored as plain View, so there is no cast to check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The view serves as both a field and a click target, so the description names both for the
    // exception thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_set_medel, "field 'rl_set_medel' and method 'setMedelClick'");
    // castView throws IllegalStateException if the view is not a RelativeLayout.
    target.rl_set_medel = Utils.castView(view, R.id.rl_set_medel, "field 'rl_set_medel'", RelativeLayout.class);
    setMedelClickView = view;
    // The debouncing listener collapses rapid repeated taps, so one tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMedelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rl_recommend' and method 'recommendClick'");
    target.rl_recommend = Utils.castView(view, R.id.rl_recommend, "field 'rl_recommend'", RelativeLayout.class);
    recommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recommendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_try_more, "field 'rl_try_more' and method 'tryMoreClick'");
    target.rl_try_more = Utils.castView(view, R.id.rl_try_more, "field 'rl_try_more'", RelativeLayout.class);
    tryMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryMoreClick();
      }
    });
    // The two indicator bars are what setCurrentTab toggles between VISIBLE and GONE.
    target.v_set_medel_selected = Utils.findRequiredView(source, R.id.v_set_medel_selected, "field 'v_set_medel_selected'");
    target.v_recommend_selected = Utils.findRequiredView(source, R.id.v_recommend_selected, "field 'v_recommend_selected'");
    target.fl_fragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'fl_fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home2MedelFragment target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.view = null;
    target.rl_set_medel = null;
    target.rl_recommend = null;
    target.rl_try_more = null;
    target.v_set_medel_selected = null;
    target.v_recommend_selected = null;
    target.fl_fragment = null;

    // Removing the listeners lets go of the anonymous classes that hold the fragment.
    setMedelClickView.setOnClickListener(null);
    setMedelClickView = null;
    recommendClickView.setOnClickListener(null);
    recommendClickView = null;
    tryMoreClickView.setOnClickListener(null);
    tryMoreClickView = null;
  }
}
