/*
 * Copies four boolean flags from a FaceFragment's argument bundle into its fields when ARouter
 * injects the fragment.
 */
package com.zennevel.fittingroom.ui.welcome.step1;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FaceFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FaceFragment substitute = (FaceFragment)target;
    // getArguments() must be non-null here or the call throws; a missing key yields false, which
    // overwrites any field default.
    substitute.isShowTopBar = substitute.getArguments().getBoolean("isShowTopBar");
    substitute.isShowSkip = substitute.getArguments().getBoolean("isShowSkip");
    substitute.isShowHistory = substitute.getArguments().getBoolean("isShowHistory");
    substitute.isEditMode = substitute.getArguments().getBoolean("isEditMode");
  }
}
