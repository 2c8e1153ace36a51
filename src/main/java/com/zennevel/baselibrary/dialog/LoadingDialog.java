package com.zennevel.baselibrary.dialog;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Process-wide holder for a single KProgressHUD. The HUD is built on first use and reused
 * while the same context keeps showing it.
 */
public class LoadingDialog {

  private static LoadingDialog instance;

  public static LoadingDialog getInstance() {
    if (instance == null) {
      instance = new LoadingDialog();
    }
    return instance;
  }

  private KProgressHUD progressHud;
  private Context context;

  public void show(final Context context) {
    if (progressHud != null && this.context != context) {
      progressHud = null;
    }
    this.context = context;
    // The HUD is bound to the context passed in and is rebuilt when a different context calls show.
    // That context is recorded as the owner.
    if (progressHud == null) {
      progressHud =
          KProgressHUD.create(context)
              .setSize(115, 97)
              .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
              .setDetailsLabel("请稍候...")
              .setCancellable(false)
              .setAnimationSpeed(2)
              .setDimAmount(0.5f);
    }
    progressHud.show();
  }

  public void dismiss(Context context) {
    // Only the context that last called show can dismiss. A dismiss from any other caller is
    // ignored.
    if (this.context == context) {
      if (progressHud != null && progressHud.isShowing()) {
        progressHud.dismiss();
        progressHud = null;
        this.context = null;
      }
    }
  }
}
