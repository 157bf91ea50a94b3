package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the post being read; on success the screen closes, telling its caller which post
 * ([DeletePostSuccess] with the read post's id) was removed.
 */
internal class ReadViewPagerBaseViewModelDeletePostClosure(
    private val viewModel: ReadViewPagerBaseViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            apiDeletePost()
                .onSuccess { fireEvent(DeletePostSuccess(wrId)) }
                .onFailure(ReadViewPagerResultMapper(1))
        }
    }
}
