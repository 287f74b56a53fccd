/*
 * Copies the "account" int extra of the launching Intent into AccountExplainActivity.account when
 * inject is called. If the extra is absent, the field keeps the value it already has.
 */
package com.torlatec.jycar.mywallet.presentation.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountExplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountExplainActivity substitute = (AccountExplainActivity)target;
    substitute.account = substitute.getIntent().getIntExtra("account", substitute.account);
  }
}
