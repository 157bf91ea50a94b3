/*
 * Answers any DataResult with the isNotAlert flag fixed at construction, ignoring the result's
 * contents.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.domain.datasource.DataResult

internal class CommentModifyActivityGetEmoticonListClosure1x2(
    private val isNotAlert: Boolean
) : suspend (DataResult) -> Boolean {
    override suspend fun invoke(result: DataResult): Boolean {
        return isNotAlert
    }
}
