/*
 * Loads the board's categories and turns them into the category state, choosing the category the
 * filter points at. A non-empty list rewrites the filter, sets write permission and emits effects;
 * an empty or non-list value, or a failure, gives FailureState.
 */
package com.dradalia.talsaro.presentation.community.home

import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import community.model.CommunityCategoryModel
import kotlinx.coroutines.CoroutineScope

internal class CommunityHomeViewModelGetCategoryListClosure(private val viewModel: CommunityHomeViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.communityHomeUseCase.getCommunityCategories(viewModel.boardId)
            .onSuccess { result ->
                // The result's value is the category list the repository stores there.
                @Suppress("UNCHECKED_CAST")
                viewModel.viewState.categoryState.value = (result.value as? List<CommunityCategoryModel>)?.takeIf { it.isNotEmpty() }?.let {
                    // A categoryId of -1 means no category was requested, so the filter's current
                    // one is kept.
                    var selectedCategoryId = viewModel.filter.categoryId
                    if (viewModel.categoryId != -1L) {
                        it.find { category -> category.id == viewModel.categoryId }?.let { category ->
                            selectedCategoryId = category.id
                        } ?: run {
                            // A requested id absent from the list raises CategoryNotFoundState and
                            // falls back to the filter's category.
                            viewModel.setEffect { CategoryNotFoundState }
                            selectedCategoryId = viewModel.filter.categoryId
                        }
                    }
                    // With no selection the first entry wins: ids [7, 9] and a null filter id
                    // select 7. The sort order always comes from the first entry.
                    viewModel.filter = viewModel.filter.copy(
                        categoryId = selectedCategoryId ?: it[0].id,
                        visibleOrder = it[0].isSorting
                    )
                    if (it.isNotEmpty()) {
                        // Writing is enabled when at least one category grants canWrite.
                        viewModel.viewState.writeEnabled.value = it.filter { it.permission.canWrite }.isNotEmpty()
                        viewModel.setEffect { ReportTiaraEvent(it[0].title, "view") }
                        viewModel.setEffect { SaveCategoryList(it) }
                    }
                    SuccessState(viewModel.filter, it)
                } ?: FailureState
            }
            .onFailure {
                viewModel.viewState.categoryState.value = FailureState
                true
            }
    }
}
