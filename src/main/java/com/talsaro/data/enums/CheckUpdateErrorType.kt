/*
 * Pairs each update-check error constant with its string code in type; the companion object is
 * empty.
 */
package com.talsaro.data.enums

enum class CheckUpdateErrorType(val type: String) {

    UNKNOWN(""),
    ERROR_INVALID_DEVICE("invalid_device"),
    ERROR_EXPIRE_VERSION("expire_version"),
    ERROR_INVALID_TYPE("invalid_type");

    companion object;
}
