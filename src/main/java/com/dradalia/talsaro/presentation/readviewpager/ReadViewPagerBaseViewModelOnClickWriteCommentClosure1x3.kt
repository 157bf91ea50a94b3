/*
 * Suspend function object that ends loading with false and shows the cant_be_set_before_ten alert
 * toast. It then fires the shared CommentErrorEvent.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringResourceIds

internal class ReadViewPagerBaseViewModelOnClickWriteCommentClosure1x3(
    private val viewModel: ReadViewPagerBaseViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        with(viewModel) {
            loadingCompleted(false)

            showAlertToast(StringResourceIds.cant_be_set_before_ten)
            fireEvent(CommentErrorEvent.INSTANCE)
        }
    }
}
