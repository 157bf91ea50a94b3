/*
 * Returns the captured fragment itself, serving as the default producer of the view-model store
 * owner.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import androidx.fragment.app.Fragment

class SimpleAttdClassDetailFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
