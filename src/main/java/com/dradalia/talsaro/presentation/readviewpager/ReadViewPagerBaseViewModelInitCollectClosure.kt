/*
 * Collects the user's emoticon list flow, logging each emitted list and then pushing it into the
 * view model's UI.
 */
package com.dradalia.talsaro.presentation.readviewpager

import kotlinx.coroutines.CoroutineScope
import com.talsaro.emoticon.EmoticonListModel2
import logging.LazyLogFacade

internal class ReadViewPagerBaseViewModelInitCollectClosure(
    private val viewModel: ReadViewPagerBaseViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow ends or this coroutine is cancelled; the user id is read
        // once, when collection starts.
        viewModel.emoticonUseCase.getEmoticonList(viewModel.memberInfoRepository.getUserId()).collect { value ->
            // The flow carries the emoticon list (the use case's raw Flow).
            @Suppress("UNCHECKED_CAST")
            val list = value as List<EmoticonListModel2>
            LazyLogFacade.d(viewModel.TAG) { "[EmoticonViewModel] collect getEmoticonList $list" }
            viewModel.updateUIEmoticonList(list)
        }
    }
}
