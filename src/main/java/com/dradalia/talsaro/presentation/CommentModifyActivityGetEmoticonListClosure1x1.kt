/*
 * Reacts to an emoticon list result for the comment modify activity by choosing which dialog, if
 * any, to show.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.datasource.emoticon.EmoticonRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.domain.datasource.DataResult
import app.config.AppConfig
import com.talsaro.emoticon.EmoticonListModel2

internal class CommentModifyActivityGetEmoticonListClosure1x1(
    private val activity: CommentModifyActivity,
    private val isNotAlert: Boolean
) : suspend (DataResult) -> Unit {
    override suspend fun invoke(result: DataResult) {
        // When isNotAlert is true the result is ignored entirely, so no dialog appears and the
        // local list is kept.
        if (isNotAlert) return

        (result.value as List<EmoticonListModel2>?)?.apply {
            when {
                this.isNotEmpty() -> {
                    val hasEmoticon = any { g ->
                        g.hasEmoticon
                    }
                    // A non-empty list in which no group reports hasEmoticon shows the not-has
                    // dialog only when the app type is 1; for example, two groups both false with
                    // app type 2 shows nothing.
                    if (!hasEmoticon) {
                        if (AppConfig.instance.appType == 1) {
                            activity.showDialogEmoticonNotHas()
                        }
                    }
                }

                else -> {
                    // The server returned no emoticons, so the locally cached list is dropped as well
                    val userId = (activity.memberInfoRepository as MemberInfoRepositoryImpl).getUserId()
                    (activity.emoticonRepository as EmoticonRepositoryImpl).deleteEmoticonListLocal(userId)
                    // Reached only for a non-null empty list, and shown after the local list has
                    // been deleted.
                    activity.showDialogEmoticonNotRegistServer()
                }
            }
        }
    }
}
