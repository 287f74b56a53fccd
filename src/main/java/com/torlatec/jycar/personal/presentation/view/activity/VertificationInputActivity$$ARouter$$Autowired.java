/*
 * Copies the mobile, cityCode, lng, lat and address string extras into the matching
 * VertificationInputActivity fields. Each field is overwritten with no default, so a missing extra
 * leaves that field null.
 */
package com.torlatec.jycar.personal.presentation.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VertificationInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VertificationInputActivity substitute = (VertificationInputActivity)target;
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
    substitute.cityCode = substitute.getIntent().getStringExtra("cityCode");
    substitute.lng = substitute.getIntent().getStringExtra("lng");
    substitute.lat = substitute.getIntent().getStringExtra("lat");
    substitute.address = substitute.getIntent().getStringExtra("address");
  }
}
