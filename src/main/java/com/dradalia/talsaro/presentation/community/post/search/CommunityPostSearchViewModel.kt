/*
 * Drives a community post search screen. Typed keywords update UI state, and a submitted search
 * emits on a trigger flow that restarts the paged post query. Recent keywords are kept newest
 * first, capped at ten and saved as a JSON string through communityPostUseCase. Like toggles are
 * applied to postUpdates at once and reverted if the remote call fails. State lives in viewState,
 * which setInitialState creates, and background work runs in apiCoroutineScope.
 */
package com.dradalia.talsaro.presentation.community.post.search

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.talsaro.domain.datasource.RemoteSuccess
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.community.navigation.PostSearch
import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.talsaro.facade.CommunityPostUseCase
import app.talsaro.facade.TextValidator

class CommunityPostSearchViewModel(
    savedStateHandle: SavedStateHandle,
    private val textValidationUseCase: TextValidator,
    val communityPostUseCase: CommunityPostUseCase
) : BaseViewModelWithState<UiState, SearchAction, SearchUiEvent>() {

    /**
     * boardId is read from the PostSearch navigation route held in the saved state.
     */
    val boardId = savedStateHandle.toRoute<PostSearch>().boardId

    /**
     * replay = 1 keeps the last trigger, so a collector that subscribes to postListFlow after a
     * search still starts that search.
     */
    private val postSearchTrigger: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

    // Restarts the paged search on every trigger emission and caches the result in the API scope.
    private val pagedPostList: Flow<PagingData<CommunityUpdatePostUiModel>> =
        postSearchTrigger
            .transformLatest(CommunityPostSearchViewModelSpecialInlinedFlatMapLatestClosure(this))
            .cachedIn(apiCoroutineScope)

    /**
     * Replaces the recent keyword list with each decoded JSON value the use case emits; if the use
     * case returns a null flow, the list stays empty.
     */
    init {
        viewState.apply {
            apiCoroutineScope.launch {
                communityPostUseCase.getRecentSearchKeywords()?.collect {
                    Json.decodeFromString<List<String>>(it).run {
                        recentSearchesKeyword.apply {
                            clear()
                            addAll(this@run)
                        }
                    }
                }
            }
        }
    }

    val postListFlow: Flow<PagingData<CommunityUpdatePostUiModel>>
        get() = pagedPostList

    /**
     * Overwrites any earlier replacement for the same postId; it is also used to restore the
     * original item after a failed like.
     */
    fun updatePostItem(updatedPostItem: CommunityUpdatePostUiModel) {
        viewState.postUpdates[updatedPostItem.postId] = updatedPostItem
    }

    override fun handleEvents(event: SearchAction) {
        when (event) {
            is OnUpdateKeyword -> {
                viewState.keyword.value = event.keyword
                // Only an empty keyword switches the view; typing text keeps the current view
                // until a search is submitted.
                if (event.keyword.isEmpty()) {
                    viewState.apply {
                        viewType.value = PostSearchViewType.VIEW_RECENT_SEARCHES
                    }
                }
            }

            is OnSearchKeyword -> {
                val filteredText = textValidationUseCase.filteredSpaces(event.keyword)
                viewState.apply {
                    keyword.value = filteredText
                    isPopularSelected.value = event.isPopularSelected
                    viewType.value = PostSearchViewType.VIEW_SEARCH_RESULT
                }

                // Emitting makes transformLatest cancel any running search and start a new one
                // after the keyword has been stored.
                apiCoroutineScope.launch {
                    postSearchTrigger.emit(Unit)
                }

                // The list is kept newest first, so through the reversed view add puts the keyword
                // at the front and removeAt(0) drops the oldest. Example: with ["b","a"],
                // searching "a" gives the view ["a","b"], then ["b"], then ["b","a"], so the list
                // becomes ["a","b"].
                viewState.recentSearchesKeyword.asReversed().apply {
                    if (this.contains(filteredText)) {
                        val idx = indexOf(filteredText)
                        if (idx > -1) {
                            this.removeAt(idx)
                        }
                    }
                    // At ten entries the oldest is removed before adding, which keeps the list at
                    // ten at most.
                    if (this.count() == 10) {
                        removeAt(0)
                    }
                    add(filteredText)
                }.run {
                    // Reversing the view gives back the newest-first order, and that order is what
                    // gets saved.
                    val stored = this@run.reversed()
                    apiCoroutineScope.launch {
                        communityPostUseCase.setRecentSearchKeywords(Json.encodeToString(stored))
                    }
                }
            }

            is LikePost -> {
                // isDeleteState is the new like state; it is true when the post was not liked, and
                // a null isLike counts as not liked.
                val isDeleteState = !(event.updatePostUiModel.isLike ?: false)
                val numLike = event.updatePostUiModel.likes ?: 0
                // Example: 3 likes and not liked becomes 4 and liked; 0 likes and liked stays at 0
                // because of coerceAtLeast.
                val updatedPostItem: CommunityUpdatePostUiModel =
                    with(event.updatePostUiModel) {
                        copy(
                            likes = (numLike + if (isDeleteState) 1 else -1).coerceAtLeast(0),
                            isLike = isDeleteState
                        )
                    }
                // The changed copy is shown before the request finishes.
                viewState.postUpdates[event.updatePostUiModel.postId] = updatedPostItem

                apiCoroutineScope.launch {
                    val response = communityPostUseCase.likePost(event.updatePostUiModel.postId)
                    if (response.resultKey == RemoteSuccess) {
                        // Do nothing
                    } else {
                        // On any non-success result, a toast effect is sent and the unchanged item
                        // is put back.
                        setEffect { CommonFailureToast }
                        updatePostItem(event.updatePostUiModel)
                    }
                }
            }

            is OnRemoveSearchKeyword -> {
                // A null keyword clears every recent keyword; otherwise only a matching entry, if
                // present, is removed. The result is saved in newest-first order, as in a search.
                viewState.recentSearchesKeyword.asReversed().apply {
                    if (event.keyword != null) {
                        val idx = indexOf(event.keyword)
                        if (idx > -1) {
                            this.removeAt(idx)
                        }
                    } else {
                        clear()
                    }
                }.run {
                    val stored = this@run.reversed()
                    apiCoroutineScope.launch {
                        communityPostUseCase.setRecentSearchKeywords(Json.encodeToString(stored))
                    }
                }
            }
        }
    }

    /**
     * The view starts on recent searches with empty strings, false flags, no recent keywords and
     * no post replacements.
     */
    override fun setInitialState(): UiState {
        return UiState(
            mutableStateOf(PostSearchViewType.VIEW_RECENT_SEARCHES),
            mutableStateOf(false),
            mutableStateOf(""),
            mutableStateOf(""),
            mutableStateOf(false),
            SnapshotStateList(),
            SnapshotStateMap()
        )
    }
}
