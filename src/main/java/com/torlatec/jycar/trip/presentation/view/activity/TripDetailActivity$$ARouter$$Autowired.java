/*
 * Fills a TripDetailActivity's orderId from the "orderId" string extra of the intent that launched
 * it when ARouter calls inject; any other target type fails the cast.
 */
package com.torlatec.jycar.trip.presentation.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TripDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TripDetailActivity substitute = (TripDetailActivity)target;
    // getStringExtra gives null when the extra is absent, so orderId stays null in that case.
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
