/*
 * Fills OrderHistoryDetailActivity's bundle field from the launching intent when ARouter injects
 * the activity. It reads the parcelable extra "bundle" and casts it to Bundle.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderHistoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderHistoryDetailActivity substitute = (OrderHistoryDetailActivity)target;
    // The extra key "bundle" must match what the router caller put into the intent. A missing
    // extra leaves the field null.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
  }
}
