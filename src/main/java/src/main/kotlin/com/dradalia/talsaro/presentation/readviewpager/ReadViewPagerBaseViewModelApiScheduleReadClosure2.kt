package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class ReadViewPagerBaseViewModelApiScheduleReadClosure2(
    private val viewModel: ReadViewPagerBaseViewModel,
) : suspend (ApiSuccess<ArchiveModel>) -> Unit {
    override suspend fun invoke(d: ApiSuccess<ArchiveModel>) {
        val body = d.body
        // A null body keeps the previous archiveModel, yet onBoardLoaded still runs below with a
        // null model.
        if (body != null) {
            viewModel.archiveModel = body
        }
        val model: BoardModel? = d.body?.getArchiveObject(
            viewModel.allInfoUseCase.userNickname2
        )
        viewModel.onBoardLoaded(model)
    }
}
