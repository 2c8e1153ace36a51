/*
 * Copies four boolean flags from the launching Intent into FaceBuildActivity's @Autowired fields
 * when ARouter.inject is called on it. Each getBooleanExtra falls back to the field's current
 * value, so a missing extra leaves that field unchanged.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FaceBuildActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed anything other than a
    // FaceBuildActivity.
    FaceBuildActivity substitute = (FaceBuildActivity)target;
    substitute.isShowTopBar = substitute.getIntent().getBooleanExtra("isShowTopBar", substitute.isShowTopBar);
    substitute.isShowSkip = substitute.getIntent().getBooleanExtra("isShowSkip", substitute.isShowSkip);
    substitute.isShowHistory = substitute.getIntent().getBooleanExtra("isShowHistory", substitute.isShowHistory);
    substitute.isEditMode = substitute.getIntent().getBooleanExtra("isEditMode", substitute.isEditMode);
  }
}
