/*
 * Makes the filter layout visible from a suspend call, for callers that take a suspending
 * no-argument function.
 */
package com.dradalia.talsaro.presentation.album

import android.view.View
import app.databinding.ListDataFilterBinding

/** Shows the filter layout. */
internal class AlbumListActivityUpdateUIFilterClosure1x3(
    private val filterBinding: ListDataFilterBinding,
) : suspend () -> Unit {

    override suspend fun invoke() {
        filterBinding.layoutFilter.visibility = View.VISIBLE
    }
}
