/*
 * Copies the launching intent's "amount" string extra into WithdrawSuccessAct.amount, null when
 * missing, after fetching a SerializationService through Router into a field.
 */
package com.zalrirel.app.module.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class WithdrawSuccessAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    WithdrawSuccessAct substitute = (WithdrawSuccessAct)target;
    substitute.amount = substitute.getIntent().getStringExtra("amount");
  }
}
