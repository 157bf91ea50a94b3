/*
 * Builds the archive list screen as a MedicationDraftListFragment and passes the requested type to
 * it through the "fragmentType" argument.
 */
package com.dradalia.talsaro.presentation.medication

import android.os.Bundle
import com.dradalia.talsaro.archive.ArchiveListFragment

open class ArchiveFragmentFactory {
    fun newInstance(fragmentType: String): ArchiveListFragment = MedicationDraftListFragment()
        .apply {
            arguments = Bundle().apply {
                putString("fragmentType", fragmentType)
            }
        }
}
