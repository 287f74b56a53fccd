/*
 * Fills LogoutActivity.msg from the launching intent's "msg" string extra when ARouter injects the
 * activity.
 */
package com.torlatec.jycar.setting.presentation.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogoutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogoutActivity substitute = (LogoutActivity)target;
    // getStringExtra returns null when the extra is absent, leaving msg null.
    substitute.msg = substitute.getIntent().getStringExtra("msg");
  }
}
