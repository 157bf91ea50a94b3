/*
 * Routes one callback value according to kind. Kind 0 passes target and p1 to
 * CommunityModifyScreenLambda.dispatchTopAppBarUpdate. Kind 1 hands p1 to target as it is. Kinds 2
 * to 4 first wrap p1 in ActivityResultDialog, AdWebBridge or UpdatePhotos. Any other kind logs p1
 * as a UiMessage under the target view model's tag.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import app.bluetooth.UiMessage
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import logging.LazyLogFacade
import ui.topappbar.TopAppBarStateModel

// Checked cast whose target type may be inferred from the call site.
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> Any?.cast(): T = this as T

/**
 * The class of target must match kind: a Function1 for kinds 0 to 4, otherwise a
 * CommunityModifyViewModel, or the reified cast throws ClassCastException.
 */
internal class DeleteKageCallback(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> CommunityModifyScreenLambda.dispatchTopAppBarUpdate(
                target.cast<Function1<Any?, Unit>>(), p1.cast<TopAppBarStateModel>()
            )
            1 -> target.cast<Function1<Any?, Unit>>()(p1.cast<ToastModel>())
            2 -> target.cast<Function1<Any?, Unit>>()(ActivityResultDialog(p1.cast()))
            3 -> target.cast<Function1<Any?, Unit>>()(AdWebBridge(p1.cast()))
            4 -> target.cast<Function1<Any?, Unit>>()(UpdatePhotos(p1.cast()))
            else -> {
                LazyLogFacade.debug(
                    target.cast<CommunityModifyViewModel>().tag,
                    UiMessage(
                        p1.cast(),
                        26
                    )
                )
            }
        }
    }
}
