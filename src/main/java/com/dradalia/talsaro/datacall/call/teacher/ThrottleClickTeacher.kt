/*
 * Wraps one list position as a value, printed as ThrottleClickTeacher(position=N).
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.presentation.core.StableConstants

data class ThrottleClickTeacher(val position: Int) : StableConstants() {
    override fun toString(): String {
        return StringBuilder("ThrottleClickTeacher(position=").append(position).append(")").toString()
    }
}
