/*
 * Maps HTTP verbs to integer codes and names; lookup by either one falls back to NONE (code -1)
 * when nothing matches.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.network

enum class XrayMethod(val code: Int, val value: String) {
    NONE(-1, "NONE"),
    GET(0, "GET"),
    POST(1, "POST"),
    PUT(2, "PUT"),
    DELETE(3, "DELETE");

    companion object {
        fun of(code: Int): XrayMethod = values().firstOrNull { it.code == code } ?: NONE
        fun of(value: String): XrayMethod = values().firstOrNull { it.value == value } ?: NONE
    }
}
