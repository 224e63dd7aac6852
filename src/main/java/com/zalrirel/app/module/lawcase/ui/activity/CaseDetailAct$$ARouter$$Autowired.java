/*
 * Fills CaseDetailAct's uuid from the launching Intent's "uuid" string extra; uuid becomes null
 * when the extra is missing.
 */
package com.zalrirel.app.module.lawcase.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class CaseDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    CaseDetailAct substitute = (CaseDetailAct)target;
    // Direct field assignment works only because uuid is package-private and this class shares
    // CaseDetailAct's package.
    substitute.uuid = substitute.getIntent().getStringExtra("uuid");
  }
}
