/*
 * Turns each PostWriteEffect from the screen's effect stream into a UI reaction. A changed-data
 * flag goes to onBackPress, and a successful write passes its post and category ids to onSuccess.
 * Rewards and errors show a toast that lasts 1200 ms. Only PostWriteFailure also reports a
 * tracking event through reportTiaraEvent. The context is used only to look up string resources
 * for the error messages.
 */
package com.dradalia.talsaro.presentation.community.post.write

import android.content.Context
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel

internal class CommunityPostWriteScreenEffectListenerClosure1x1x1(
    private val onBackPress: (Boolean) -> Unit,
    private val onSuccess: (Long, Long) -> Unit,
    private val showToast: (ToastModel) -> Unit,
    private val context: Context,
    private val reportTiaraEvent: (String, String) -> Unit
) : suspend (PostWriteEffect) -> Unit {
    override suspend fun invoke(effect: PostWriteEffect) {
        when (effect) {
            is UploadGatheringDataChanged -> {
                // The changed flag is passed through as is; this listener adds no back-navigation
                // logic of its own.
                onBackPress(effect.isChanged)
            }

            is PostWriteSuccess -> {
                onSuccess(effect.postId, effect.categoryId)
            }

            is ShowRewardToast -> {
                // Only this toast has an icon and shows text carried by the effect. The other
                // toasts show fixed string resources.
                showToast(
                    ToastModel(
                        icon = R.drawable.ic_question_result_point,
                        message = effect.rewardMessage,
                        duration = 1200L
                    )
                )
            }

            is PostWriteFailure -> {
                showToast(
                    ToastModel(
                        icon = null,
                        message = context.getString(R.string.community_write_register_fail),
                        duration = 1200L
                    )
                )
                // A serialization error shows the same toast as this case but reports no event.
                reportTiaraEvent("등록실패", "fail")
            }

            is SerializationError -> {
                showToast(
                    ToastModel(
                        icon = null,
                        message = context.getString(R.string.community_write_register_fail),
                        duration = 1200L
                    )
                )
            }

            is NoPermission -> {
                // 권한 없음 처리
                showToast(
                    ToastModel(
                        icon = null,
                        message = context.getString(R.string.community_error_no_category_write_permission),
                        duration = 1200L
                    )
                )
            }
        }
    }
}
