/*
 * Connects a PowerCollocationFragment to the views of an inflated layout. The constructor first
 * lets the TabHostFragment base bind its own views. It then looks up each required view by id,
 * casts it and stores it in a fragment field, and attaches click listeners that forward to
 * fragment methods. Views that carry a listener are also kept in private fields so unbind can
 * detach those listeners later. unbind reverses all of this and may succeed only once per binding.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.TabHostFragment_ViewBinding;

public class PowerCollocationFragment_ViewBinding extends TabHostFragment_ViewBinding {
  /**
   * Set to null in unbind; that null is what makes a second unbind call throw.
   */
  private PowerCollocationFragment target;

  /**
   * Kept only so unbind can remove its click listener; the other *View fields below serve the same
   * purpose.
   */
  private View imgBtnFullscreenView;

  private View exitFullScreenView;

  private View outfitCollocationView;

  private View btnSaveView;

  private View btnMagicView;

  private View btnBuyView;

  private View testView;

  /**
   * source is the root view searched for every id. A required id that is absent, or bound to a
   * view of the wrong class, throws during construction, and the description string names the
   * field and method involved.
   */
  @UiThread
  public PowerCollocationFragment_ViewBinding(PowerCollocationFragment target, View source) {
    // The base class binds its own views first, so they are already in place before this class
    // binds its own.
    super(target, source);

    this.target = target;

    target.imageBody = Utils.findRequiredViewAsType(source, R.id.image_body, "field 'imageBody'", ImageView.class);
    // Reused for each clickable view: it is looked up once, then cast into the field, saved for
    // unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.imgBtn_fullscreen, "field 'imgBtnFullscreen' and method 'fullScreen'");
    target.imgBtnFullscreen = Utils.castView(view, R.id.imgBtn_fullscreen, "field 'imgBtnFullscreen'", AppCompatImageButton.class);
    imgBtnFullscreenView = view;
    // Butter Knife's debouncing listener drops a rapid repeat click while the previous one is
    // still pending, then calls doClick, which forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_fullscreen, "field 'exitFullScreen' and method 'exitFullScreen'");
    target.exitFullScreen = Utils.castView(view, R.id.exit_fullscreen, "field 'exitFullScreen'", AppCompatImageButton.class);
    exitFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitFullScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outfit_collocation, "field 'outfitCollocation' and method 'gotoOutfitCollocation'");
    target.outfitCollocation = Utils.castView(view, R.id.tv_outfit_collocation, "field 'outfitCollocation'", TextView.class);
    outfitCollocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoOutfitCollocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'setBtnSave'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_magic, "field 'btnMagic' and method 'clickMagic'");
    target.btnMagic = Utils.castView(view, R.id.btn_magic, "field 'btnMagic'", AppCompatButton.class);
    btnMagicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMagic();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'clickBuy'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", AppCompatButton.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuy();
      }
    });
    // Views without a click handler are looked up and cast in a single step and need no saved View
    // for unbind.
    target.rlMainGoBack = Utils.findRequiredViewAsType(source, R.id.rl_main_go_back, "field 'rlMainGoBack'", RelativeLayout.class);
    target.rbtnFreedom = Utils.findRequiredViewAsType(source, R.id.rbtn_freedom, "field 'rbtnFreedom'", AppCompatRadioButton.class);
    target.rbtnCollocationBind = Utils.findRequiredViewAsType(source, R.id.rbtn_collocation_bind, "field 'rbtnCollocationBind'", AppCompatRadioButton.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.rbtnClothesHas = Utils.findRequiredViewAsType(source, R.id.rbtn_clothes_has, "field 'rbtnClothesHas'", AppCompatRadioButton.class);
    target.rlRdogpRv = Utils.findRequiredViewAsType(source, R.id.rl_rdogp_rv, "field 'rlRdogpRv'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", ImageView.class);
    target.imgBtnMenu = Utils.findRequiredViewAsType(source, R.id.img_btn_menu, "field 'imgBtnMenu'", ImageView.class);
    // The test view has a handler but no fragment field, so it is only stored locally in testView
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.test, "method 'clicktest'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktest();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and cleared before any other work, so a second call sees null and
    // throws instead of clearing views twice.
    PowerCollocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views of a layout that is being torn
    // down.
    target.imageBody = null;
    target.imgBtnFullscreen = null;
    target.exitFullScreen = null;
    target.outfitCollocation = null;
    target.btnSave = null;
    target.btnMagic = null;
    target.btnBuy = null;
    target.rlMainGoBack = null;
    target.rbtnFreedom = null;
    target.rbtnCollocationBind = null;
    target.rlParent = null;
    target.rbtnClothesHas = null;
    target.rlRdogpRv = null;
    target.recyclerView = null;
    target.btnMenu = null;
    target.imgBtnMenu = null;

    // Removing each listener stops the view from keeping a reference, through its anonymous
    // listener, to the fragment.
    imgBtnFullscreenView.setOnClickListener(null);
    imgBtnFullscreenView = null;
    exitFullScreenView.setOnClickListener(null);
    exitFullScreenView = null;
    outfitCollocationView.setOnClickListener(null);
    outfitCollocationView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnMagicView.setOnClickListener(null);
    btnMagicView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    testView.setOnClickListener(null);
    testView = null;

    // Called last, so the base class clears its own bindings only after this class has finished
    // clearing its own.
    super.unbind();
  }
}
