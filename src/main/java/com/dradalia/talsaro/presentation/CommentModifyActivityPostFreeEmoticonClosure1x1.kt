/*
 * A suspend callback that ignores the result it gets and makes the activity reload its emoticon
 * list.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.domain.datasource.DataResult

internal class CommentModifyActivityPostFreeEmoticonClosure1x1(
    private val activity: CommentModifyActivity
) : suspend (DataResult) -> Unit {
    override suspend fun invoke(result: DataResult) {
        activity.getEmoticonList()
    }
}
