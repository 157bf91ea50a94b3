/*
 * Treats a DataResult's value as an emoticon detail and passes it to the activity's comment write
 * layout; a null value leaves the layout untouched.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.domain.datasource.DataResult
import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel

internal class CommentModifyActivityGetEmoticonDetailClosure1x1(
    private val activity: CommentModifyActivity
) : suspend (DataResult) -> Unit {
    override suspend fun invoke(result: DataResult) {
        (result.value as EmoticonDetailWithImageDomainModel?)?.apply {
            activity.binding.layoutCommentWrite.setEmoticonDetail(this@apply)
        }
    }
}
