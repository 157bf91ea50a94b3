/*
 * Applies a successful schedule read: the body, if it is an ArchiveModel, replaces the view
 * model's archiveModel, and the board built from it with userNickname2 goes to onBoardLoaded.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class ReadViewPagerBaseViewModelApiScheduleReadClosure2(
    private val viewModel: ReadViewPagerBaseViewModel,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(d: ApiSuccess<*>) {
        // The safe cast turns a body of any other type into null, so it is handled like a missing
        // body.
        val body = d.body as? ArchiveModel
        // A null body keeps the previous archiveModel and loads no board.
        if (body != null) {
            viewModel.archiveModel = body
        }
        val model: BoardModel? = body?.getArchiveObject(
            viewModel.allInfoUseCase.userNickname2
        )
        if (model != null) viewModel.onBoardLoaded(model)
    }
}
