package com.dradalia.talsaro.presentation.readviewpager

import kotlinx.coroutines.CoroutineScope

// Fetches the emoticon list from the server only when nothing is stored locally.
internal class ReadViewPagerBaseViewModelInitEmoticonListClosure(
    private val viewModel: ReadViewPagerBaseViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The user id is read twice, once here and again for the fetch, so both calls see the
        // current value.
        val emoticonList = viewModel.emoticonRepository.getEmoticonListLocal(viewModel.memberInfoRepository.getUserId())
        // A non-empty local list skips the network fetch entirely, so stale local data is never
        // refreshed here.
        if(emoticonList.isEmpty()){
            viewModel.emoticonUseCase.fetchEmoticonList(viewModel.memberInfoRepository.getUserId())
        }
    }
}
