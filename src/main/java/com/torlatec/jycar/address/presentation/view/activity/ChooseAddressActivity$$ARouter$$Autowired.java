/*
 * Fills four of ChooseAddressActivity's fields from Intent extras with the same keys. If the
 * selectAddress extra is absent, that field keeps its current value, which is 0 for an int field
 * never assigned. The three strings become null when their extras are missing.
 */
package com.torlatec.jycar.address.presentation.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseAddressActivity substitute = (ChooseAddressActivity)target;
    substitute.selectAddress = substitute.getIntent().getIntExtra("selectAddress", substitute.selectAddress);
    substitute.curCityCode = substitute.getIntent().getStringExtra("curCityCode");
    substitute.curCity = substitute.getIntent().getStringExtra("curCity");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
