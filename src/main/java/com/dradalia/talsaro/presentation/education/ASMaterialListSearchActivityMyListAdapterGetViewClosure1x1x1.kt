/*
 * A suspend function object whose scope argument is unused. It empties the in-memory list before
 * deleting the stored history, so updateUIList then sees an empty list and shows the guide.
 */
package com.dradalia.talsaro.presentation.education

import kotlinx.coroutines.CoroutineScope

// Clears every stored search keyword and refreshes the list
internal class ASMaterialListSearchActivityMyListAdapterGetViewClosure1x1x1(
    private val activity: ASMaterialListSearchActivity,
    private val adapter: ASMaterialListSearchActivity.MyListAdapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.keywords.clear()
        adapter.notifyDataSetChanged()
        activity.materialSearchHistoryUseCase.deleteAllMaterialSearchHistory()
        activity.updateUIList()
    }
}
