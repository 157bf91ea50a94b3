/*
 * Checks the locally stored emoticon list for the current user and asks the use case to fetch from
 * the server only when that list is empty.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.datasource.emoticon.EmoticonRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.usecase.EmoticonUseCaseImpl
import kotlinx.coroutines.CoroutineScope

internal class CommentModifyActivityInitEmoticonListClosure(
    private val activity: CommentModifyActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userId = (activity.memberInfoRepository as MemberInfoRepositoryImpl).getUserId()
        // Only the emptiness of this list is used; a non-empty list means no fetch happens here.
        val localEmoticonList = (activity.emoticonRepository as EmoticonRepositoryImpl).getEmoticonListLocal(userId)
        // Nothing cached locally yet, so fetch the list from the server
        if (localEmoticonList.isEmpty()) {
            (activity.emoticonUseCase as EmoticonUseCaseImpl).fetchEmoticonList(
                (activity.memberInfoRepository as MemberInfoRepositoryImpl).getUserId()
            )
        }
    }
}
