/*
 * Lists three request kinds; declaration order sets each constant's ordinal.
 */
package com.garrilix.common.constant;

public enum ModelRequestType {
    NEW_YI_DUN_VERIFY_MODEL,

    /**
     * 表示验证错误记录
     * */
    NEW_YI_DUN_VERIFY_ERROR_MODEL,
    // 验证用户是否需要进行验证
    NEW_USER_AUTH_MODEL
}
