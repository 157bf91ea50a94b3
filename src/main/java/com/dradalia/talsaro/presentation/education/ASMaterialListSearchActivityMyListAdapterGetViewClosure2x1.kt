/*
 * A suspend function object whose scope argument is unused. It drops one keyword from memory,
 * deletes the same keyword from storage and then redraws the list.
 */
package com.dradalia.talsaro.presentation.education

import kotlinx.coroutines.CoroutineScope
import util.StringHelper

// Removes the keyword at the given position and refreshes the list
internal class ASMaterialListSearchActivityMyListAdapterGetViewClosure2x1(
    private val position: Int,
    private val activity: ASMaterialListSearchActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An out-of-range position, such as the clear-all row's index, leaves the list unchanged.
        // Example: position 1 in ["a","b","c"] removes "b" and leaves ["a","c"].
        val keyword: String = if (position < activity.keywords.size) {
            activity.keywords.removeAt(position)
        } else {
            ""
        }
        if (StringHelper.isNotNull(keyword)) {
            activity.materialSearchHistoryUseCase.deleteMaterialSearchHistory(keyword)
        }

        activity.updateUIList()
    }
}
