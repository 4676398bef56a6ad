/*
 * Lets ARouter look up a JSON serialization service at path "/service/json". Each method passes
 * straight through to fastjson's JSON class, and init has nothing to prepare.
 */
package com.privatra.constant;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * 供arouter使用的Json序列化服务
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    
    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSON.parseObject(input, clazz);
    }
    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }
    /**
     * Takes a java.lang.reflect.Type rather than a Class, so generic targets such as a
     * parameterized List type can be parsed.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }
    @Override
    public void init(Context context) {

    }
}
