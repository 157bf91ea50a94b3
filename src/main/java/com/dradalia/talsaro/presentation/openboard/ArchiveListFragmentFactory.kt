/*
 * Builds an OpenBoardArchiveListFragment, typed as ArchiveListFragment, and passes it the given
 * type string under the "fragmentType" argument key.
 */
package com.dradalia.talsaro.presentation.openboard

import android.os.Bundle
import com.dradalia.talsaro.archive.ArchiveListFragment

object ArchiveListFragmentFactory {
    fun newInstance(fragmentType: String): ArchiveListFragment {
        val fragment = OpenBoardArchiveListFragment()
        val bundle = Bundle()
        bundle.putString("fragmentType", fragmentType)
        fragment.arguments = bundle
        return fragment
    }
}
