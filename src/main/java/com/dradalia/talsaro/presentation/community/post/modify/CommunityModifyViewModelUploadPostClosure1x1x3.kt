/*
 * Reports a post modify failure for any result passed in, ignoring its contents and always
 * returning true.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import com.talsaro.domain.datasource.DataResult

internal class CommunityModifyViewModelUploadPostClosure1x1x3(
    private val viewModel: CommunityModifyViewModel,
) : suspend (DataResult) -> Boolean {
    override suspend fun invoke(result: DataResult): Boolean {
        viewModel.dispatchPostModifyFailure()
        return true
    }
}
