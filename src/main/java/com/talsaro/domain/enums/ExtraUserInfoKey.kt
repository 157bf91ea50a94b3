/*
 * Gives each extra user-info key a fixed string name via keyName, e.g. USER_INFO_NICKNAME has
 * user_dspname.
 */
package com.talsaro.domain.enums

enum class ExtraUserInfoKey(val keyName : String) {
    USER_INFO_CURRENT_CHILD_NAME("child_name"),
    USER_INFO_CURRENT_CHILD_DATE_BIRTH("child_age"),
    USER_INFO_CURRENT_CENTER_NAME("center_name"),
    USER_INFO_NAME("user_name"),
    USER_INFO_NICKNAME("user_dspname"),
    USER_INFO_ROLE_TYPE("role_type")
}
