/*
 * Copies the "status", "orderId" and "noEvaluate" extras of the launching Intent into a
 * PriceDetailActivity during ARouter injection.
 */
package com.torlatec.jycar.order.presentation.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PriceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PriceDetailActivity substitute = (PriceDetailActivity)target;
    // Current field values serve as defaults. An absent int or boolean extra keeps status or
    // noEvaluate as they were (0 and false unless set earlier), while an absent orderId becomes
    // null.
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.noEvaluate = substitute.getIntent().getBooleanExtra("noEvaluate", substitute.noEvaluate);
  }
}
