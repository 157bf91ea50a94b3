/*
 * Carries the enrollment list as one event; its text form is labelled InitChildList, not the class
 * name.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class InitChildListEvent(val childList: ArrayList<EnrollmentModel>) : StableConstants() {

    override fun toString(): String {
        return "InitChildList(childList=$childList)"
    }
}
