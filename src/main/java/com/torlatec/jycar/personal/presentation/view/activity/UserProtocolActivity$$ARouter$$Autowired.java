/*
 * Fills UserProtocolActivity.userProtocol from the "userProtocol" int extra. The field's current
 * value is the default, so a missing extra leaves it unchanged.
 */
package com.torlatec.jycar.personal.presentation.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserProtocolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserProtocolActivity substitute = (UserProtocolActivity)target;
    substitute.userProtocol = substitute.getIntent().getIntExtra("userProtocol", substitute.userProtocol);
  }
}
