package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import kotlinx.coroutines.launch

/**
 * Maps action indices to view model API launches and result handlers; payload casts differ per
 * branch.
 */
internal class ReadViewPagerViewModelAction(
    private val viewModel: ReadViewPagerBaseViewModel,
    private val action: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = when (action) {
        0 -> {
            viewModel.apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelApiMoveScheduledToDraftClosure(viewModel))
            Unit
        }
        1 -> {
            viewModel.apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelApiDeleteScheduleClosure(viewModel))
            Unit
        }
        2 -> {
            viewModel.apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelApiCancelScheduleClosure(viewModel))
            Unit
        }
        // Action 3 launches the same cancel closure as action 2.
        3 -> {
            viewModel.apiCoroutineScope.launch(block = ReadViewPagerBaseViewModelApiCancelScheduleClosure(viewModel))
            Unit
        }
        4 -> ReadViewPagerBaseViewModelApiCancelScheduleClosure.onError(viewModel, p1 as String)
        5 -> ReadViewPagerBaseViewModelApiCancelScheduleClosure.onSuccess(viewModel, p1 as ApiSuccess<String?>)
        6 -> ReadViewPagerBaseViewModelApiCancelScheduleClosure.onFailure(viewModel, p1 as ApiFailure)
        7 -> ReadViewPagerBaseViewModelApiDeleteScheduleClosure.onSuccess(viewModel, p1 as ApiSuccess<String?>)
        8 -> ReadViewPagerBaseViewModelApiMoveScheduledToDraftClosure.onSuccess(viewModel, p1 as ApiSuccess<String?>)
        9 -> ReadViewPagerBaseViewModelApiMoveScheduledToDraftClosure.onFailure(viewModel, p1 as ApiFailure)
        10 -> ReadViewPagerBaseViewModelApiTranslateClosure.onSuccess(viewModel, p1 as ApiSuccess<String?>)
        11 -> ReadViewPagerBaseViewModelApiTranslateClosure.onFailure(viewModel, p1 as ApiFailure)
        12 -> ReadViewPagerBaseViewModelDeleteCommentClosure.onFailure(viewModel, p1 as ApiFailure)
        13 -> ReadViewPagerBaseViewModelDeletePostClosure.onSuccess(viewModel, p1 as ApiSuccess<String?>)
        14 -> ReadViewPagerBaseViewModelModifyCommentClosure.onSuccess(viewModel, p1 as ApiSuccess<String?>)
        15 -> ReadViewPagerBaseViewModelModifyCommentClosure.onFailure(viewModel, p1 as ApiFailure)
        16 -> ReadViewPagerBaseViewModelOnClickTranslateCommentClosure.onSuccess(viewModel, p1 as ApiSuccess<String?>)
        17 -> ReadViewPagerBaseViewModelOnClickTranslateCommentClosure.onFailure(viewModel, p1 as ApiFailure)
        18 -> ReadViewPagerBaseViewModelSendScheduleClosure.onError(viewModel, p1 as String)
        19 -> ReadViewPagerBaseViewModelSendScheduleClosure.onSuccess(viewModel, p1 as ApiSuccess<String?>)
        20 -> ReadViewPagerBaseViewModelSendScheduleClosure.onFailure(viewModel, p1 as ApiFailure)
        // Returns true only when a 404 was handled with the already-deleted dialog; any other
        // failure returns false so the caller can deal with it.
        21 -> (p1 as ApiFailure).run {
            if (code == 404) {
                viewModel.showAlreadyDeletedArticleDialog()
                true
            } else false
        }
        22 -> {
            // Actions 22 and beyond all finish with result code 310.
            viewModel.fireEvent(FinishResultCode(310))
            Unit
        }
        else -> {
            viewModel.fireEvent(FinishResultCode(310))
            Unit
        }
    }
}
