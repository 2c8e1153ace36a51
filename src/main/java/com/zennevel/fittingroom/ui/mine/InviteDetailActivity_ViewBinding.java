/*
 * ButterKnife binding for InviteDetailActivity. It finds the refresh layout, recycler view and
 * empty-text view and stores them in the activity's fields. It routes clicks on iv_back and
 * tv_invite_detail to onBackClick and onInviteDetailClick. The two clickable views are kept here
 * so unbind can clear their listeners, and after unbind this binding cannot be used again.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteDetailActivity_ViewBinding implements Unbinder {
  private InviteDetailActivity target;

  private View view2131362626;

  private View view2131363741;

  @UiThread
  public InviteDetailActivity_ViewBinding(InviteDetailActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteDetailActivity_ViewBinding(final InviteDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // activity's onCreate relies on these fields being non-null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view2131362626 = view;
    // The debouncing listener keeps a rapid second tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_detail, "method 'onInviteDetailClick'");
    view2131363741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteDetailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteDetailActivity target = this.target;
    // The first call nulls target, so a double unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tv_empty = null;

    // Each listener is detached before the saved view is dropped, so the views stop referring to
    // the activity.
    view2131362626.setOnClickListener(null);
    view2131362626 = null;
    view2131363741.setOnClickListener(null);
    view2131363741 = null;
  }
}
