/*
 * Fills CaseRecordAct's fields from the intent that started it. The "id" extra goes into recordId,
 * and "isAdd" goes into isAdd, which defaults to false when absent.
 */
package com.zalrirel.app.module.user.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class CaseRecordAct$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().getService(SerializationService.class);
        CaseRecordAct substitute = (CaseRecordAct)target;
        // getStringExtra returns null when the extra is missing, so recordId can be null.
        substitute.recordId = substitute.getIntent().getStringExtra("id");
        substitute.isAdd = substitute.getIntent().getBooleanExtra("isAdd", false);
    }
}
