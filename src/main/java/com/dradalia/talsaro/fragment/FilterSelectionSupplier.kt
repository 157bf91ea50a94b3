/*
 * Reads the current filter choice from the fragment's activity on each call: binder 0 gives
 * selectedChild, and any other value gives selectedClass.
 */
package com.dradalia.talsaro.fragment

class FilterSelectionSupplier(
    val fragment: FilterSelectChildFragment,
    val binder: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (binder) {
            0 -> fragment.activity.selectedChild
            else -> fragment.activity.selectedClass
        }
    }
}
