/*
 * When ARouter injects BodyDecorActivity, this copies its routing arguments from the launching
 * intent into the activity's fields. Each extra falls back to the field's current value, so a
 * missing "index" leaves index at 0 and the missing flags stay false unless something set them
 * earlier.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BodyDecorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BodyDecorActivity substitute = (BodyDecorActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.isEditMode = substitute.getIntent().getBooleanExtra("isEditMode", substitute.isEditMode);
    substitute.isUpdateFace = substitute.getIntent().getBooleanExtra("isUpdateFace", substitute.isUpdateFace);
  }
}
