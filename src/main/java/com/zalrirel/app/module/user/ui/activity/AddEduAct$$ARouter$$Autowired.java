/*
 * Implements ARouter's ISyringe for AddEduAct. inject reads the "object" extra as JSON and
 * converts it to a ProfileFormModel in eduInfo, using the router's SerializationService. If no
 * such service is registered, it logs an error and leaves eduInfo unchanged.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.ProfileFormModel;
import unnamed.Router;

public class AddEduAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than cached across calls.
    serializationService = Router.getInstance().getService(SerializationService.class);
    AddEduAct substitute = (AddEduAct) target;
     // Without a SerializationService the JSON cannot be turned into an object, so the field
     // assignment is skipped entirely.
     if (null != serializationService) {
      substitute.eduInfo = serializationService.json2Object(substitute.getIntent().getStringExtra("object"), ProfileFormModel.class);
    } else {
      Log.e("ARouter::","You want automatic inject the field 'addVM' in class 'AddEduAct' , then you should implement 'SerializationService' to support object auto inject!");
    };
  }
}
