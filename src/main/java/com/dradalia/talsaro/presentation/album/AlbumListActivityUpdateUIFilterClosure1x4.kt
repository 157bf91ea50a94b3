/*
 * Removes the filter layout from view and layout by setting GONE, from a suspending no-argument
 * call.
 */
package com.dradalia.talsaro.presentation.album

import android.view.View
import app.databinding.ListDataFilterBinding

/** Hides the filter layout. */
internal class AlbumListActivityUpdateUIFilterClosure1x4(
    private val filterBinding: ListDataFilterBinding,
) : suspend () -> Unit {

    override suspend fun invoke() {
        filterBinding.layoutFilter.visibility = View.GONE
    }
}
