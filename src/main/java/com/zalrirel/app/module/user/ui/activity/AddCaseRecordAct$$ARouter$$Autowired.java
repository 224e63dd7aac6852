/*
 * Implements ARouter's ISyringe for AddCaseRecordAct. inject casts the target and copies the
 * intent's "id" string extra into recordId. getStringExtra returns null when the extra is absent.
 */
package com.zalrirel.app.module.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class AddCaseRecordAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    // The cast throws ClassCastException if inject is called with any other kind of object.
    AddCaseRecordAct substitute = (AddCaseRecordAct) target;
    substitute.recordId = substitute.getIntent().getStringExtra("id");;
  }
}
