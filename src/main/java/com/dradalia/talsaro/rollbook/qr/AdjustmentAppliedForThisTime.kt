/*
 * Three possible states for whether an adjustment is applied this time.
 */
package com.dradalia.talsaro.rollbook.qr

enum class AdjustmentAppliedForThisTime {
    NOT_APPLIED,
    APPLIED,
    APPLIED_DIRTY,
}
