package com.dradalia.talsaro.presentation.readviewpager

import kotlinx.coroutines.CoroutineScope

internal class ReadViewPagerBaseViewModelInitCollectClosure(
    private val viewModel: ReadViewPagerBaseViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends for as long as the flow emits, so this closure holds its coroutine
        // until the flow completes.
        viewModel.emoticonUseCase.getEmoticonList(viewModel.memberInfoRepository.getUserId()).collect(EmoticonListCollector(viewModel))
    }
}
