/*
 * Maps each post-detail side effect to one platform action: starting the photo viewer activity,
 * calling a navigation callback, or showing a toast or dialog. The screen supplies every callback
 * and string up front. invoke then picks exactly one branch of the when from the effect type.
 * Toasts for ShowToast and ShowErrorToast go through latestShowToast, which is read at dispatch
 * time. AlreadyReported instead uses the showToast captured at construction.
 */
package com.dradalia.talsaro.presentation.community.post.detail

import android.content.Context
import androidx.compose.runtime.State
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel
import com.dradalia.talsaro.presentation.community.navigation.ContentsType
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder
import community.model.CommunityPictureModel

internal class CommunityPostDetailScreenEffectListenerClosure1x1x1(
    private val context: Context,
    private val onNavigateHome: (CommunityPostItemChangeModel?, Long?) -> Unit,
    private val onUpdateWriteComment: () -> Unit,
    private val retryText: String,
    private val onNavigateReport: (String, Long) -> Unit,
    private val showToast: (ToastModel) -> Unit,
    private val showHiddenDialog: () -> Unit,
    private val onNavigateReportNotice: () -> Unit,
    private val showUserRestrictedDialog: (String) -> Unit,
    private val onNavigateModify: (
        ContentsType,
        Long?,
        Long,
        Long?,
        String?,
        String,
        List<CommunityPictureModel>

    ) -> Unit,
    private val latestShowToast: State<(ToastModel) -> Unit>
) : suspend (PostDetailAction) -> Unit {

    override suspend fun invoke(effect: PostDetailAction) {
        when (effect) {
            is OnMovePhotoDetail -> {
                // Builds the photo viewer intent from the effect's image list and starting
                // position, leaving the three trailing arguments null.
                PhotoDetailIntentBuilder().newIntent(
                    context,
                    effect.imageList,
                    effect.position,
                    null,
                    null,
                    null,
                ).apply {

                    // Tags the intent with a screen-name extra before launching it from the held
                    // context.
                    putExtra("GA_SCREEN_NAME", "혜택_사진상세보기")
                    context.startActivity(this)
                }
            }

            is OnMoveToHomeScreen -> {
                onNavigateHome(effect.communityPostItemChangeModel, effect.updateCategoryId)
            }

            is OnUpdateWriteComment -> onUpdateWriteComment()
            is ShowToast -> {
                // Copies the icon, message and duration into a new ToastModel rather than
                // forwarding effect.toastModel itself.
                latestShowToast.value.invoke(
                    ToastModel(
                        icon = effect.toastModel.icon,
                        message = effect.toastModel.message,
                        duration = effect.toastModel.duration
                    )
                )
            }

            is ShowErrorToast -> {
                // The failure toast ignores any payload: it has no icon, shows the retryText
                // supplied by the screen, and uses duration 1200.
                latestShowToast.value.invoke(
                    ToastModel(
                        icon = null,
                        message = retryText,
                        duration = 1200L
                    )
                )
            }

            is OnMoveReport -> {
                onNavigateReport(effect.type, effect.id)
            }

            is AlreadyReported -> {
                showToast(
                    ToastModel(
                        icon = null,
                        message = if (effect.type == "post") {
                            context.getString(R.string.community_already_reported_post)
                        } else {
                            context.getString(R.string.community_already_reported_comment)
                        },
                        duration = 1200L
                    )
                )
            }

            is ShowReportedPostDialog -> showHiddenDialog()
            is ShowReportNotice2 -> onNavigateReportNotice()
            is ShowUserRestrictedDialog -> showUserRestrictedDialog(effect.restrictUntil)
            is OnMoveModify -> {
                // Forwards all seven fields of the edit request in the callback's parameter order;
                // categoryId, commentId and title may be null.
                onNavigateModify(
                    effect.type,
                    effect.categoryId,
                    effect.postId,
                    effect.commentId,
                    effect.title,
                    effect.contents,
                    effect.pictureList
                )
            }
        }
    }
}
