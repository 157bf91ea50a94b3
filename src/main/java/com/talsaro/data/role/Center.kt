/*
 * A User whose center number is the stored value when positive and otherwise the active center
 * number from ActiveCenterHolder.
 */
package com.talsaro.data.role

import com.talsaro.data.repository.ActiveCenterHolder

open class Center : User() {

    override val centerNo: Long
        get() {
            if (mCenterNo != null && mCenterNo!! > 0) {
                return mCenterNo ?: 0
            }
            return ActiveCenterHolder.activeCenterNo
        }

    open val centerName: String
        get() = ""
}
