/*
 * Reads the fragment's activity on each call, returning its selected class for any nonzero case
 * index and its selected child for zero.
 */
package com.dradalia.talsaro.fragment

class FilterSelectChildSelectionProvider(
    private val fragment: FilterSelectChildWithoutClassFragment,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return if (caseIndex != 0) {
            fragment.activity.selectedClass
        } else {
            fragment.activity.selectedChild
        }
    }
}
