/*
 * Creates a new FilterSelectChildFragment on every call and keeps no state.
 */
package com.dradalia.talsaro.fragment

class FilterSelectChildFragmentFactory {
    fun newInstance(): FilterSelectChildFragment = FilterSelectChildFragment()
}
