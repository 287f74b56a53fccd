/*
 * Fills InvoiceHelpActivity's type field from the launching intent, as ARouter's field injection.
 */
package com.torlatec.jycar.mywallet.presentation.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvoiceHelpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvoiceHelpActivity substitute = (InvoiceHelpActivity)target;
    // The field's current value is the default, so a missing "type" extra leaves type unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
