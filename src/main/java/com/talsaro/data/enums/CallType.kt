/*
 * Declares four constants classifying a call; no behaviour is attached here.
 */
package com.talsaro.data.enums

enum class CallType {
    RECEIVE,
    CALLER,
    CALLEE,
    UNKNOWN
}
