/*
 * Click adapter that ignores its argument and always calls onSelect with the stored pair's first
 * element and true.
 */
package com.dradalia.talsaro.presentation.community.home

class PairClickHandler(val onSelect: (CommunityUpdatePostUiModel, Boolean) -> Unit, val pair: Pair<CommunityUpdatePostUiModel, Boolean>) : Function1<CommunityUpdatePostUiModel, Unit> {
    override fun invoke(it: CommunityUpdatePostUiModel) {
        onSelect(pair.first, true)
    }

}
