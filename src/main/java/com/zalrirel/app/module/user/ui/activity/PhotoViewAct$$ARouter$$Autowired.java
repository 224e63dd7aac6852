/*
 * Copies the launching intent's "url" string extra into PhotoViewAct.photoUrl, leaving it null
 * when absent, after fetching a SerializationService through Router into a field.
 */
package com.zalrirel.app.module.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class PhotoViewAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    PhotoViewAct substitute = (PhotoViewAct)target;
    substitute.photoUrl = substitute.getIntent().getStringExtra("url");
  }
}
