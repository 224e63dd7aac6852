/*
 * Copies the launching intent's "phone" and "sid" string extras into RegisterOneAct.phoneNumber
 * and sessionId, each null when missing, after fetching a SerializationService through Router into
 * a field.
 */
package com.zalrirel.app.module.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class RegisterOneAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    RegisterOneAct substitute = (RegisterOneAct)target;
    substitute.phoneNumber = substitute.getIntent().getStringExtra("phone");
    substitute.sessionId = substitute.getIntent().getStringExtra("sid");
  }
}
