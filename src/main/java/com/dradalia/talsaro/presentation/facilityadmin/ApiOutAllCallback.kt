package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.ApiFailure
import java.util.concurrent.atomic.AtomicReference

/**
 * Failure callback of the "out all" request; [kind] selects the detail screen it belongs to.
 */
class ApiOutAllCallback(val flag: AtomicReference<Boolean?>, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Any kind other than 0 or 1 is handled as the teacher screen.
        return when (kind) {
            0 -> onBabyOutAllFailure(flag, value as ApiFailure)
            1 -> onInstructorOutAllFailure(flag, value as ApiFailure)
            else -> onTeacherOutAllFailure(flag, value as ApiFailure)
        }
    }
}
