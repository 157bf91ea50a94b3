/*
 * Creates a ReportListFragment, returned as an ArchiveListFragment, whose arguments bundle holds
 * the given type under the "fragmentType" key.
 */
package com.dradalia.talsaro.presentation.report

import android.os.Bundle
import com.dradalia.talsaro.archive.ArchiveListFragment

open class ArchiveListFragmentFactory {
    fun newInstance(fragmentType: String): ArchiveListFragment {
        val fragment = ReportListFragment()
        val args = Bundle().apply {
            putString("fragmentType", fragmentType)
        }
        fragment.arguments = args
        return fragment
    }
}
