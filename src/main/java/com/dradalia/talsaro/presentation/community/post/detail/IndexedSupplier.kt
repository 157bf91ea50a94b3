/*
 * Maps an integer kind to a fixed value: a UI effect, a new empty mutable Compose string state on
 * each call, or Unit. Kinds 4 and 5 both give the error toast, and any other number gives the
 * report notice.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import androidx.compose.runtime.mutableStateOf

class IndexedSupplier(val kind: Int) : () -> Any? {
        override fun invoke(): Any? {
                return when (kind) {
                    0 -> PostDetailUiEffect.HideTapScrim
                    1 -> PostDetailUiEffect.OnUpdateWriteComment
                    2 -> mutableStateOf("")
                    3 -> Unit
                    4 -> PostDetailUiEffect.ShowErrorToast
                    5 -> PostDetailUiEffect.ShowErrorToast
                    else -> PostDetailUiEffect.ShowReportNotice
                }
            }
}
