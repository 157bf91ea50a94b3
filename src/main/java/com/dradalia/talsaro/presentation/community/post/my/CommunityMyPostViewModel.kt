/*
 * Drives a paged post list for the board named in the MyPost route, plus a map of per-post
 * overrides held in UiState. Each emission of refreshTrigger restarts the paging request through
 * flatMapLatest. The init block and GetPostList both clear the overrides before emitting.
 * UpdatePostItem writes straight into that map. LikePost calls the use case and, on a non-success
 * result, sends CommonFailureToast and stores the event's model.
 */
package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import androidx.paging.cachedIn
import androidx.paging.map
import com.talsaro.domain.datasource.RemoteSuccess
import com.dradalia.talsaro.presentation.community.navigation.MyPost
import com.dradalia.talsaro.presentation.community.home.CommunityUpdatePostUiModel
import com.dradalia.talsaro.presentation.community.home.asUiModel
import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.talsaro.facade.CommunityPostUseCase

@OptIn(ExperimentalCoroutinesApi::class)
class CommunityMyPostViewModel(
    savedStateHandle: SavedStateHandle,
    private val communityPostUseCase: CommunityPostUseCase,
) : BaseViewModelWithState<UiState, PostEvent, PostEffect>() {

    companion object {
        const val ORDER_RECENT = "id"
    }

    /**
     * Read lazily from the route arguments the first time the paging request is built.
     */
    private val boardId: Long by lazy {
        savedStateHandle.toRoute<MyPost>().boardId
    }

    /**
     * replay = 1 keeps the last Unit, so a collector that subscribes after init has emitted still
     * receives it and starts loading.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Same reset-and-load as GetPostList, so the list loads without any event from the UI.
     */
    init {
        apiCoroutineScope.launch {
            viewState.postUpdates.clear()
            refreshTrigger.emit(Unit)
        }
    }

    /**
     * cachedIn shares the mapped pages across collectors for as long as apiCoroutineScope is
     * active.
     */
    val postListFlow = refreshTrigger
        .flatMapLatest { // Use flatMapLatest to switch to a new flow on new events
            communityPostUseCase.getCommunityPostList(
                boardId,
                null,
                true,
                ORDER_RECENT,
            ).map { pagingData ->
                // Convert every post in the PagingData to its UI model
                pagingData.map { postDto ->
                    postDto.asUiModel()
                }
            }
        }
        .cachedIn(apiCoroutineScope)

    /**
     * Keyed by postId, so a later update for the same post replaces the earlier one; entries
     * remain until the next reset.
     */
    fun updatePostItem(updatedPostItem: CommunityUpdatePostUiModel) {
        viewState.postUpdates[updatedPostItem.postId] = updatedPostItem
    }

    override fun handleEvents(event: PostEvent) {
        when (event) {
            is GetPostList -> {
                apiCoroutineScope.launch {
                    // Cleared before emitting so reloaded pages are not overlaid with edits made
                    // against the previous load.
                    viewState.postUpdates.clear()
                    refreshTrigger.emit(Unit)
                }
            }

            is UpdatePostItem -> {
                updatePostItem(event.updatePostUiModel)
            }

            is LikePost -> {
                apiCoroutineScope.launch {
                    val result =
                        communityPostUseCase.likePost(event.updatePostUiModel.postId)
                    // RemoteSuccess leaves state untouched; every other result key takes the
                    // failure branch.
                    when (result.resultKey) {
                        RemoteSuccess -> {}

                        else -> {
                            setEffect { CommonFailureToast }
                            // Store the event's post model after the failed request
                            updatePostItem(event.updatePostUiModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * A snapshot-state map lets Compose observe each later put and clear on postUpdates.
     */
    override fun setInitialState(): UiState {
        return UiState(
            postUpdates = mutableStateMapOf()
        )
    }
}
