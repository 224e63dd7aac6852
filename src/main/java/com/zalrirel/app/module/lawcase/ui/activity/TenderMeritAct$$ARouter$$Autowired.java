/*
 * Fills TenderMeritAct's tenderDetail by parsing the Intent's "object" string extra as JSON into a
 * CaseDetailState through the router's SerializationService. When no such service is registered,
 * it only logs an error and leaves the field as it was, which is null on a new activity.
 */
package com.zalrirel.app.module.lawcase.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.CaseDetailState;
import unnamed.Router;

public class TenderMeritAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    TenderMeritAct substitute = (TenderMeritAct)target;
    if (null != serializationService) {
      // A missing extra passes null to json2Object, and the result then depends on the registered
      // service's implementation.
      substitute.tenderDetail = serializationService.json2Object(substitute.getIntent().getStringExtra("object"), CaseDetailState.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'detailVM' in class 'TenderMeritAct' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
