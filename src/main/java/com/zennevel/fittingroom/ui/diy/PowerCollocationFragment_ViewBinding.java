/*
 * Extends the tab host binding for PowerCollocationFragment. The constructor calls super first,
 * then binds the fragment's image, buttons, radio buttons, layouts and recycler view. It gives
 * seven views debounced click listeners that forward to fullScreen, exitFullScreen,
 * gotoOutfitCollocation, setBtnSave, clickMagic, clickBuy and clicktest. unbind clears this
 * class's fields and listeners, then calls super.unbind last so the parent clears its own
 * bindings.
 */
package com.zennevel.fittingroom.ui.diy;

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
   * A typed reference kept apart from the superclass's, so this class can reach
   * PowerCollocationFragment's fields and mark itself unbound on its own.
   */
  private PowerCollocationFragment target;

  /**
   * This field and the six after it hold each view that has a click listener, so unbind can detach
   * them without reading the fragment's fields.
   */
  private View imgBtnFullscreenView;

  private View exitFullScreenView;

  private View outfitCollocationView;

  private View btnSaveView;

  private View btnMagicView;

  private View btnBuyView;

  private View testView;

  @UiThread
  public PowerCollocationFragment_ViewBinding(final PowerCollocationFragment target, View source) {
    // The parent bindings come first, so the parent's views are set before this class binds its
    // own.
    super(target, source);

    this.target = target;

    // Reused for each view that both fills a field and gets a click listener.
    View view;
    target.imageBody = Utils.findRequiredViewAsType(source, R.id.image_body, "field 'imageBody'", ImageView.class);
    // The description string appears in the exception thrown when the id is missing from the
    // source view.
    view = Utils.findRequiredView(source, R.id.imgBtn_fullscreen, "field 'imgBtnFullscreen' and method 'fullScreen'");
    target.imgBtnFullscreen = Utils.castView(view, R.id.imgBtn_fullscreen, "field 'imgBtnFullscreen'", AppCompatImageButton.class);
    imgBtnFullscreenView = view;
    // The debounced listener drops rapid repeat clicks, so fullScreen is not run twice by one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fullScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_fullscreen, "field 'exitFullScreen' and method 'exitFullScreen'");
    target.exitFullScreen = Utils.castView(view, R.id.exit_fullscreen, "field 'exitFullScreen'", AppCompatImageButton.class);
    exitFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitFullScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outfit_collocation, "field 'outfitCollocation' and method 'gotoOutfitCollocation'");
    target.outfitCollocation = Utils.castView(view, R.id.tv_outfit_collocation, "field 'outfitCollocation'", TextView.class);
    outfitCollocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoOutfitCollocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'setBtnSave'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_magic, "field 'btnMagic' and method 'clickMagic'");
    target.btnMagic = Utils.castView(view, R.id.btn_magic, "field 'btnMagic'", AppCompatButton.class);
    btnMagicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMagic();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'clickBuy'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", AppCompatButton.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBuy();
      }
    });
    target.rlMainGoBack = Utils.findRequiredViewAsType(source, R.id.rl_main_go_back, "field 'rlMainGoBack'", RelativeLayout.class);
    target.rbtnFreedom = Utils.findRequiredViewAsType(source, R.id.rbtn_freedom, "field 'rbtnFreedom'", AppCompatRadioButton.class);
    target.rbtnCollocationBind = Utils.findRequiredViewAsType(source, R.id.rbtn_collocation_bind, "field 'rbtnCollocationBind'", AppCompatRadioButton.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.rbtnClothesHas = Utils.findRequiredViewAsType(source, R.id.rbtn_clothes_has, "field 'rbtnClothesHas'", AppCompatRadioButton.class);
    target.rlRdogpRv = Utils.findRequiredViewAsType(source, R.id.rl_rdogp_rv, "field 'rlRdogpRv'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", ImageView.class);
    target.imgBtnMenu = Utils.findRequiredViewAsType(source, R.id.img_btn_menu, "field 'imgBtnMenu'", ImageView.class);
    // The test view gets only a listener and no fragment field, so testView is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.test, "method 'clicktest'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktest();
      }
    });
  }

  @Override
  public void unbind() {
    PowerCollocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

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

    // Listeners are removed through the stored views so the anonymous listeners no longer hold the
    // fragment. This includes the test view, which has no field on the fragment.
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

    // Called last so the parent's bindings stay valid until this class has finished clearing its
    // own.
    super.unbind();
  }
}
