/*
 * Returns the fragment it was constructed with on every call, unchanged.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.fragment.app.Fragment

class RollbookFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
