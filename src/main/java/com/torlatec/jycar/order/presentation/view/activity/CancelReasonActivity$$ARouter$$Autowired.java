/*
 * Fills a CancelReasonActivity's orderId from the launching Intent when ARouter injects into it.
 */
package com.torlatec.jycar.order.presentation.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CancelReasonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CancelReasonActivity substitute = (CancelReasonActivity)target;
    // No default is passed, so if the "orderId" extra is absent the field becomes null.
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
