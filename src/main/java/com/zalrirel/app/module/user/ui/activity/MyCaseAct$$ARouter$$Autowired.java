/*
 * Fills MyCaseAct.tabIndex from the launching intent's "index" int extra, using 0 when the extra
 * is absent; a target that is not a MyCaseAct makes the cast throw.
 */
package com.zalrirel.app.module.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class MyCaseAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    MyCaseAct substitute = (MyCaseAct)target;
    substitute.tabIndex = substitute.getIntent().getIntExtra("index", 0);
  }
}
