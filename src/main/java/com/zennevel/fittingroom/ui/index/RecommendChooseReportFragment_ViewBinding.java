/*
 * Connects RecommendChooseReportFragment to its layout. The constructor finds each required view,
 * stores it in the fragment's fields, and routes taps on the watch-other button to
 * onBtnWatchOtherClick through a debouncing listener. unbind nulls those fields, detaches that
 * listener, and throws if called a second time.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class RecommendChooseReportFragment_ViewBinding implements Unbinder {
  private RecommendChooseReportFragment target;

  /**
   * Held only so unbind can remove its click listener after the fragment field is nulled.
   */
  private View btnWatchOtherView;

  @UiThread
  public RecommendChooseReportFragment_ViewBinding(final RecommendChooseReportFragment target,
      View source) {
    this.target = target;

    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.likeRecyclerView = Utils.findRequiredViewAsType(source, R.id.like_recycler_view, "field 'likeRecyclerView'", RecommendCollocationRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_watch_other, "field 'btnWatchOther' and method 'onBtnWatchOtherClick'");
    target.btnWatchOther = Utils.castView(view, R.id.btn_watch_other, "field 'btnWatchOther'", LinearLayout.class);
    btnWatchOtherView = view;
    // Debounced, so further taps are dropped until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnWatchOtherClick();
      }
    });
    target.otherRecyclerView = Utils.findRequiredViewAsType(source, R.id.other_recycler_view, "field 'otherRecyclerView'", RecommendCollocationRecyclerView.class);
    target.layoutOther = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'layoutOther'", LinearLayout.class);
    target.textTips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'textTips'", TextView.class);
    target.textTitleOther = Utils.findRequiredView(source, R.id.text_title_other, "field 'textTitleOther'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendChooseReportFragment target = this.target;
    // target doubles as the bound flag; clearing it makes a second call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.likeRecyclerView = null;
    target.btnWatchOther = null;
    target.otherRecyclerView = null;
    target.layoutOther = null;
    target.textTips = null;
    target.textTitleOther = null;

    btnWatchOtherView.setOnClickListener(null);
    btnWatchOtherView = null;
  }
}
