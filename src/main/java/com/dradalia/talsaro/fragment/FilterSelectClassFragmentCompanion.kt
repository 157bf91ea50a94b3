/*
 * Creates a new FilterSelectClassFragment with no arguments on each call.
 */
package com.dradalia.talsaro.fragment

class FilterSelectClassFragmentCompanion {

    fun newInstance(): FilterSelectClassFragment {
        return FilterSelectClassFragment()
    }
}
