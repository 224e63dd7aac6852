/*
 * Fills TenderMeritResultAct's tenderDetail by turning the Intent's "object" string extra into a
 * CaseDetailState with the router's SerializationService. If no such service is available, the
 * method logs an error and assigns nothing, so the field keeps its prior value, null for a freshly
 * created activity.
 */
package com.zalrirel.app.module.lawcase.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.CaseDetailState;
import unnamed.Router;

public class TenderMeritResultAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    TenderMeritResultAct substitute = (TenderMeritResultAct)target;
    if (null != serializationService) {
      // A missing extra hands null to json2Object, and what that returns depends on the service
      // implementation.
      substitute.tenderDetail = serializationService.json2Object(substitute.getIntent().getStringExtra("object"), CaseDetailState.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'detailVM' in class 'TenderMeritResultAct' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
