/*
 * Injects route extras into UnlockAct: inject copies the boolean intent extra "type" into
 * allowBack, which is false when the extra is absent.
 */
package com.zalrirel.app.module.gesture.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class UnlockAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().getService(SerializationService.class);
        // The target must be an UnlockAct, or the cast throws ClassCastException.
        UnlockAct substitute = (UnlockAct)target;
        substitute.allowBack = substitute.getIntent().getBooleanExtra("type", false);
    }
}
