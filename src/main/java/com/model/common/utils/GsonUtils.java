/*
 * One shared Gson instance does all JSON conversion in both directions.
 */
package com.model.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * The type List&lt;type&gt;, for fromJson.
     */
    public static Type getListType(Class<?> type) {
        // Generic class literals cannot be written; for example getListType(UserModel.class)
        // yields List<UserModel>, so fromJson builds UserModel items.
        return TypeToken.getParameterized(List.class, type).getType();
    }
}
