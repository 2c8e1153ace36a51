/*
 * ButterKnife binding for InviteActivity. The constructor looks up the iv_poster and
 * tv_coupons_value views and stores them in the activity. It wires clicks on iv_back,
 * tv_invite_detail, tv_share_wechat and tv_share_time_line to onBackClick, onInviteDetailClick,
 * onShareWeChatClick and onShareTimeLine. It keeps its own reference to each clickable view so
 * unbind can detach the listeners and drop the references, and unbind can run only once per
 * binding.
 */
package com.zennevel.fittingroom.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View view2131362626;

  private View view2131363741;

  private View view2131363792;

  private View view2131363791;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text only names the member in that error message.
    target.iv_poster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'iv_poster'", ImageView.class);
    target.tv_coupons_value = Utils.findRequiredViewAsType(source, R.id.tv_coupons_value, "field 'tv_coupons_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view2131362626 = view;
    // ButterKnife's debouncing listener stops a rapid second tap from calling the handler again
    // before the first dispatch finishes.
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
    view = Utils.findRequiredView(source, R.id.tv_share_wechat, "method 'onShareWeChatClick'");
    view2131363792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareWeChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_time_line, "method 'onShareTimeLine'");
    view2131363791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareTimeLine();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_poster = null;
    target.tv_coupons_value = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    view2131362626.setOnClickListener(null);
    view2131362626 = null;
    view2131363741.setOnClickListener(null);
    view2131363741 = null;
    view2131363792.setOnClickListener(null);
    view2131363792 = null;
    view2131363791.setOnClickListener(null);
    view2131363791 = null;
  }
}
