/*
 * Binds RecommendChooseResultFragment to its layout, using ButterKnife's generated-binding
 * pattern. The constructor looks up each required view in the source view, stores it in the
 * fragment's fields, and wires the next and see-again buttons to their handler methods through
 * debouncing listeners. It keeps the two clickable views so unbind can detach their listeners.
 * unbind then nulls every bound field; a second call throws.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class RecommendChooseResultFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null as its already-cleared marker.
   */
  private RecommendChooseResultFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewNext;

  private View viewSeeAgain;

  @UiThread
  public RecommendChooseResultFragment_ViewBinding(final RecommendChooseResultFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type. The quoted
    // description names the field in that error.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    target.textFavouriteNum = Utils.findRequiredViewAsType(source, R.id.text_favourite_num, "field 'textFavouriteNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecommendCollocationRecyclerView.class);
    // btn_next is looked up once and then cast, so the same view backs both the field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    viewNext = view;
    // The debouncing listener filters rapid repeat clicks before calling onNextClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
    // btn_see_again has no field, only a click binding, so only its listener is kept.
    view = Utils.findRequiredView(source, R.id.btn_see_again, "method 'onSeeAgainClick'");
    viewSeeAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSeeAgainClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendChooseResultFragment target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textFavouriteNum = null;
    target.recyclerView = null;
    target.btnNext = null;
    target.layoutEmpty = null;
    target.layoutMain = null;

    // Removing the listeners stops the views from still calling into the fragment after unbind.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSeeAgain.setOnClickListener(null);
    viewSeeAgain = null;
  }
}
