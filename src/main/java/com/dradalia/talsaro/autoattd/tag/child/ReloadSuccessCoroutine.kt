/*
 * Stores a successful reload's tags on the current tag child, then refreshes the UI.
 */
package com.dradalia.talsaro.autoattd.tag.child

import api.ApiResult
import com.talsaro.data.model.attendance.electronic.Tag
import kotlinx.coroutines.CoroutineScope

class ReloadSuccessCoroutine(
    private val result: ApiResult<*>,
    private val viewModel: AttdDetailTagChildViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (this.result as ApiResult.Success).also {
            // Throws if no tag child is current; a null body clears tags.
            viewModel.currentTagChild!!.tags = (it.body as List<Tag>?)?.toTypedArray()

            viewModel.updateUi()
        }
    }
}
