/*
 * Copies the four boolean flags from FaceBuildFragment's arguments Bundle into its fields when
 * ARouter.inject is called. Unlike the activity's version, a missing key yields false and
 * overwrites any earlier value. A fragment with no arguments Bundle would throw
 * NullPointerException at the first getBoolean.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FaceBuildFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FaceBuildFragment substitute = (FaceBuildFragment)target;
    substitute.isShowTopBar = substitute.getArguments().getBoolean("isShowTopBar");
    substitute.isShowSkip = substitute.getArguments().getBoolean("isShowSkip");
    substitute.isShowHistory = substitute.getArguments().getBoolean("isShowHistory");
    substitute.isEditMode = substitute.getArguments().getBoolean("isEditMode");
  }
}
