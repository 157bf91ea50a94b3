/*
 * Maps each adjustment state to a fixed integer code, zero through two.
 */
package com.talsaro.common.enums

enum class AdjustStateType(val state: Int) {
    NO_INPUT(0),
    TARDY(1),
    ABSENCE(2)
}
