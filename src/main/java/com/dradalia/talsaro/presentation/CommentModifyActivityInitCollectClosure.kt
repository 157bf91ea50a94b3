/*
 * Collects the current user's emoticon list flow from the use case and hands each non-empty
 * emission, together with the badge map, to the comment write layout.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.usecase.EmoticonUseCaseImpl
import com.talsaro.emoticon.EmoticonListModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.LazyLogFacade

internal class CommentModifyActivityInitCollectClosure(
    private val activity: CommentModifyActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userId = (activity.memberInfoRepository as MemberInfoRepositoryImpl).getUserId()
        val result =
            (activity.emoticonUseCase as EmoticonUseCaseImpl).getEmoticonList((userId))
        // collect suspends this call until the flow completes or the calling coroutine is
        // cancelled.
        result.collect(object : FlowCollector<List<EmoticonListModel2>> {
            override suspend fun emit(value: List<EmoticonListModel2>) {
                LazyLogFacade.d(activity.TAG) { value.toString() }
                // Empty emissions are only logged, so a list already shown in the layout stays as
                // it is.
                if (value.isNotEmpty()) {
                    // The layout update runs in a coroutine launched on the activity's main scope,
                    // and the badge map is read inside it.
                    activity.mainCoroutineScope.launch {
                        activity.binding.layoutCommentWrite.addEmoticonList(
                            value,
                            (activity.emoticonUseCase as EmoticonUseCaseImpl).getEmoticonBadgeMap()
                        )
                    }
                }
            }
        })
    }
}
