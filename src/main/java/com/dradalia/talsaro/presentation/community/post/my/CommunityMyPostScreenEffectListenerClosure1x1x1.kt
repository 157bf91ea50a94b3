package com.dradalia.talsaro.presentation.community.post.my

import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel

/**
 * 화면 효과를 받아 실패 시 공통 안내 토스트를 띄운다.
 */
internal class CommunityMyPostScreenEffectListenerClosure1x1x1(
    private val showToast: (ToastModel) -> Unit,
    private val commonFailureToastContents: String,
) : suspend (PostEffect) -> Unit {

    override suspend fun invoke(effect: PostEffect) {
        // Only CommonFailureToast shows a toast: no title, the shared failure text, shown for 1200
        // ms. Any other effect reaching this listener is ignored here.
        when (effect) {
            is CommonFailureToast -> showToast(
                ToastModel(null, commonFailureToastContents, 1200L)
            )
        }
    }
}
