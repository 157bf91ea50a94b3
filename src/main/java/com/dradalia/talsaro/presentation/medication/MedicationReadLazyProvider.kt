/*
 * Returns, by the constructor value, the fragment's content RecyclerView for 0, a fresh read
 * adapter on each call for 1, or Unit after a view model action for 2 and any other value.
 */
package com.dradalia.talsaro.presentation.medication

import app.databinding.MedicationReadFragmentBinding

class MedicationReadLazyProvider(
    val fragment: MedicationReadFragment,
    val what: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (what) {
            0 -> {
                (fragment.binding as MedicationReadFragmentBinding).rvContent
            }

            1 -> {
                MedicationReadAdapter(fragment)
            }

            2 -> {
                fragment.viewModel.onClickPhoto()
                Unit
            }

            else -> {
                fragment.viewModel.onClickReportModify()
                Unit
            }
        }
    }
}
