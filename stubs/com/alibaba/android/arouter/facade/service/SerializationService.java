package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Stand-in for the router library's serialization service: objects travel between screens as JSON
 * strings, written by unnamed.Request.withObject and read back by the Autowired injectors. The app
 * registers none, so both sides skip such objects.
 */
public interface SerializationService extends IProvider {

    String object2Json(Object instance);

    <T> T json2Object(String input, Class<T> clazz);
}
