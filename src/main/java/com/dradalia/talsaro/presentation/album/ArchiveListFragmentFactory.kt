/*
 * Builds an AlbumArchiveFragment, returned as an ArchiveListFragment, with the given fragmentType
 * stored under the "fragmentType" argument key.
 */
package com.dradalia.talsaro.presentation.album

import android.os.Bundle
import com.dradalia.talsaro.archive.ArchiveListFragment

object ArchiveListFragmentFactory {
    fun newInstance(fragmentType: String): ArchiveListFragment {
        val fragment = AlbumArchiveFragment()
        val args = Bundle()
        args.putString("fragmentType", fragmentType)
        fragment.arguments = args
        return fragment
    }
}
