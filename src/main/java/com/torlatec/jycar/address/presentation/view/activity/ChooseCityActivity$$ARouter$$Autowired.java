/*
 * Copies the curCity string extra of the launching Intent into ChooseCityActivity's curCity field,
 * which becomes null when the extra is missing. The object passed to inject must be a
 * ChooseCityActivity.
 */
package com.torlatec.jycar.address.presentation.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseCityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseCityActivity substitute = (ChooseCityActivity)target;
    substitute.curCity = substitute.getIntent().getStringExtra("curCity");
  }
}
