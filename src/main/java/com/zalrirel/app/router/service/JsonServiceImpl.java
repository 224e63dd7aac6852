/*
 * Serialises and parses objects for the router with one shared Gson instance. object2Json turns
 * any object into JSON text. json2Object returns null for empty input and otherwise parses the
 * text straight into the target class.
 */
package com.zalrirel.app.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import unnamed.ServiceMeta;

/**
 * 对象与json互转，供路由传递对象参数（withObject 与 Autowired 注入）
 */
@ServiceMeta(path = "/famiao/service/json")
public class JsonServiceImpl implements SerializationService {

    /**
     * Gson keeps no state between calls, so this one instance serves every call.
     */
    private final Gson gson = new Gson();

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    /**
     * A null or empty text gives null, so the target's field stays unset.
     */
    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        if (input == null || input.isEmpty()) {
            return null;
        }
        return gson.fromJson(input, clazz);
    }

    /**
     * Nothing to prepare here, since the Gson instance is created with the service.
     */
    @Override
    public void init(Context context) {

    }
}
