/*
 * Uses the same constant names as the network MAPIStatus, but getCode returns ordinal(), so codes
 * start at 0. Inserting or reordering constants shifts every later code, and getDefaultMsg returns
 * the constant name.
 */
package com.lorvalix.base.openAPI;

import java.io.Serializable;

public enum MAPIStatus implements Serializable {
    SUCCESS,
    API_NOT_FIND,
    LIMIT_ERROR,
    NO_AUTH, // 鉴权错误
    NOT_LOGIN,

    MAPI_ERROR,
    BASE_ERROR,

    SECURITY_ERROR, // 安全服务错误
    PARAM_ERROR, // 参数错误
    INVOKER_INIT_FAIL, // Invoker初始化失败
    VERSION_NOT_SUPPORT, // 接口版本不支持
    PROTOCOL_ERROR, // Server协议错误
    SECRETKEY_EXPIRED // 密钥过期
    ;

    public final String getDefaultMsg() {
        return name();
    }

    public final Integer getCode() {
        return ordinal();
    }

    private void fade() {
        java.lang.System.out.println(com.lorvalix.singledex.SingleDex.class);
    }
}
