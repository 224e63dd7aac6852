/*
 * Implements ARouter's ISyringe for AddIntroAct. inject copies the "content" string extra into
 * introContent, which is null when that extra is absent.
 */
package com.zalrirel.app.module.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class AddIntroAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    // The cast fails with ClassCastException for any target that is not an AddIntroAct.
    AddIntroAct substitute = (AddIntroAct) target;
    substitute.introContent = substitute.getIntent().getStringExtra("content");;
  }
}
