/*
 * Copies the "returnType" int extra from the activity's intent into
 * CreditVerifyActivity.returnType for ARouter injection. When the extra is absent, the field keeps
 * its current value.
 */
package com.zennevel.boxvip;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreditVerifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditVerifyActivity substitute = (CreditVerifyActivity)target;
    substitute.returnType = substitute.getIntent().getIntExtra("returnType", substitute.returnType);
  }
}
