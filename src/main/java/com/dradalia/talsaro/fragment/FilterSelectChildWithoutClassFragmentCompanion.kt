/*
 * Creates a new FilterSelectChildWithoutClassFragment on every call.
 */
package com.dradalia.talsaro.fragment

class FilterSelectChildWithoutClassFragmentCompanion {
    fun newInstance(): FilterSelectChildWithoutClassFragment {
        return FilterSelectChildWithoutClassFragment()
    }
}
