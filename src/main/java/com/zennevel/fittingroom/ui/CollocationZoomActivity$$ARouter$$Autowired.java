/*
 * ARouter autowiring for CollocationZoomActivity: inject copies the "collocationId" int extra from
 * the launching intent into the activity's field.
 */
package com.zennevel.fittingroom.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollocationZoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollocationZoomActivity substitute = (CollocationZoomActivity)target;
    // The field's current value is the default, so a missing extra leaves it unchanged, 0 unless
    // set before.
    substitute.collocationId = substitute.getIntent().getIntExtra("collocationId", substitute.collocationId);
  }
}
