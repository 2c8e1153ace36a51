/*
 * Binds FaceRebuildFailureFragment's five view fields to layout views by id and wires up two click
 * handlers, on top of the bindings made by the PictureViewerFragment binding it extends. The
 * constructor requires every view to exist and fails with the quoted field name otherwise. unbind
 * clears the fields and listeners, then calls the parent; a second call throws.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.PictureViewerFragment_ViewBinding;

public class FaceRebuildFailureFragment_ViewBinding extends PictureViewerFragment_ViewBinding {
  private FaceRebuildFailureFragment target;

  private View btnRedoView;

  private View textIntroView;

  @UiThread
  public FaceRebuildFailureFragment_ViewBinding(final FaceRebuildFailureFragment target,
      View source) {
    // The parent binding runs first, so the inherited views are set before this class's own.
    super(target, source);

    this.target = target;

    target.failImages = Utils.findRequiredView(source, R.id.fail_details, "field 'failImages'");
    View view;
    // One lookup serves both the mBtnRedo field and its click handler; the view is kept so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_redo, "field 'mBtnRedo' and method 'onButtonRedoClicked'");
    target.mBtnRedo = Utils.castView(view, R.id.btn_redo, "field 'mBtnRedo'", TextView.class);
    btnRedoView = view;
    // DebouncingOnClickListener drops clicks that come too soon after a previous one, so a quick
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRedoClicked();
      }
    });
    target.layoutDefaultFailDetails = Utils.findRequiredView(source, R.id.layout_default_fail_details, "field 'layoutDefaultFailDetails'");
    target.detailImage = Utils.findRequiredViewAsType(source, R.id.detail_image, "field 'detailImage'", ImageView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    // text_intro has a click handler but no field, so only the view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.text_intro, "method 'onIntroClick'");
    textIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntroClick();
      }
    });
  }

  @Override
  public void unbind() {
    FaceRebuildFailureFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.failImages = null;
    target.mBtnRedo = null;
    target.layoutDefaultFailDetails = null;
    target.detailImage = null;
    target.reasonText = null;

    // The listeners are removed so the detached views no longer call into the fragment.
    btnRedoView.setOnClickListener(null);
    btnRedoView = null;
    textIntroView.setOnClickListener(null);
    textIntroView = null;

    // The parent's unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
