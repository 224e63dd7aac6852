/*
 * Copies the CommonWebViewAct intent extras into the activity's fields, one extra key per field.
 * The fields hold these values only after inject has run on the activity. A missing string extra
 * comes back as null, a missing int as 0 and a missing boolean as false. The key "resInt" fills
 * the field resId, while every other key matches its field name.
 */
package com.zalrirel.app.common.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class CommonWebViewAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().getService(SerializationService.class);
        // The target must be a CommonWebViewAct; any other type throws ClassCastException here.
        CommonWebViewAct substitute = (CommonWebViewAct) target;
        //noinspection ConstantConditions
        substitute.title = substitute.getIntent().getStringExtra("title");
        //noinspection ConstantConditions
        substitute.url = substitute.getIntent().getStringExtra("url");
        //noinspection ConstantConditions
        substitute.content = substitute.getIntent().getStringExtra("content");
        //noinspection ConstantConditions
        substitute.remark = substitute.getIntent().getStringExtra("remark");
        //noinspection ConstantConditions
        substitute.postData = substitute.getIntent().getStringExtra("postData");
        //noinspection ConstantConditions
        substitute.resId = substitute.getIntent().getIntExtra("resInt", 0);
        //noinspection ConstantConditions
        substitute.id = substitute.getIntent().getStringExtra("id");
        //noinspection ConstantConditions
        substitute.titleFixed = substitute.getIntent().getBooleanExtra("titleFixed", false);
        //noinspection ConstantConditions
        substitute.keepOriginalUserAgent = substitute.getIntent().getBooleanExtra("keepOriginalUserAgent", false);
        //noinspection ConstantConditions
        substitute.shareFrom = substitute.getIntent().getIntExtra("shareFrom", 0);
    }
}
