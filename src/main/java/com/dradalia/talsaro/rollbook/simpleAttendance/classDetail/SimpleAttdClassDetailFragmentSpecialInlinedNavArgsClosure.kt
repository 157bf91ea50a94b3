/*
 * Supplies the fragment's argument bundle on demand, throwing IllegalStateException when no
 * arguments were set, so callers never receive null.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import android.os.Bundle
import androidx.fragment.app.Fragment

class SimpleAttdClassDetailFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
