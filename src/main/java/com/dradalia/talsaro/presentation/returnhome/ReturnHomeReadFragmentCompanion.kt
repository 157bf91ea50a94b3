/*
 * Returns a new ReturnHomeReadFragment with no arguments.
 */
package com.dradalia.talsaro.presentation.returnhome

object ReturnHomeReadFragmentCompanion {
    fun newInstance(): ReturnHomeReadFragment {
        return ReturnHomeReadFragment()
    }
}
