/*
 * Copies the curCity string extra from the launching Intent into the target activity's curCity
 * field, which becomes null if the extra is missing.
 */
package com.torlatec.jycar.address.presentation.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddCollectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The object passed to inject must be an AddCollectionActivity, or this cast throws.
    AddCollectionActivity substitute = (AddCollectionActivity)target;
    substitute.curCity = substitute.getIntent().getStringExtra("curCity");
  }
}
