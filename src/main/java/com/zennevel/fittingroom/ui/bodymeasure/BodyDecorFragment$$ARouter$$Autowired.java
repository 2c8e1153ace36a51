/*
 * When ARouter injects BodyDecorFragment, this copies its routing arguments from the arguments
 * bundle into its fields. The keys "index" and "isUpdateFace" fill fields with different names,
 * and a missing key yields 0 or false.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BodyDecorFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BodyDecorFragment substitute = (BodyDecorFragment)target;
    substitute.isEditMode = substitute.getArguments().getBoolean("isEditMode");
    substitute.hairDecorIndex = substitute.getArguments().getInt("index");
    substitute.updateFace = substitute.getArguments().getBoolean("isUpdateFace");
  }
}
