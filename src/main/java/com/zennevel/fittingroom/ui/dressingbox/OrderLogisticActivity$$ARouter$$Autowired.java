/*
 * ARouter injector for OrderLogisticActivity. inject casts the target and copies the intent's
 * Parcelable extra under the key "bundle" into the activity's bundle field. The activity reaches
 * it through its ARouter.getInstance().inject(this) call.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderLogisticActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderLogisticActivity substitute = (OrderLogisticActivity)target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
  }
}
