/*
 * Wraps one of several view-model operations as a no-argument function, chosen by an integer id,
 * so it can be stored and run later. Each call reads the view model's fields as they are at that
 * moment. Ids 1 and 2 return a value; the others run for their effects and return Unit. Id 4
 * builds a dialog event that carries a new id-0 action, so the dialog holds the delete step to run
 * later.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import app.config.TalsaroCenter
import app.error.UploadCallback
import kotlinx.coroutines.launch
import app.prefs.UserPreference

class RollBookDetailAction(
    val viewModel: RollBookDetailViewModel,
    val actionId: Int
) : () -> Any? {

    override fun invoke(): Any? = when (actionId) {
        0 -> {

            // The delete list is computed now, on the calling thread, and captured, so the
            // coroutine deletes what was selected when the action ran.
            val more = viewModel.getDeleteRollbookList(true)
            viewModel.apiCoroutineScope.launch {
                viewModel.apiDeleteRollbook(more)
            }
            Unit
        }


        1 -> ">>>>>> hashCode:${viewModel.debugHashCode}"

        2 -> (viewModel.remoteConfigRepository as RemoteConfigRepositoryImpl).getFakeAttendItemMap()

        3 -> {
            val list: ArrayList<ImageInfo> = viewModel.notSentImageList

            viewModel.loadingStart(-1)
            val uploadCallback: UploadCallback<ArrayList<ImageInfo>, ImageInfo> = ImageUploadRetryCallback(viewModel, list)
            // With an empty list the retry callback's success is called directly, so the same
            // completion path runs whether or not anything was uploaded.
            if (list.isNotEmpty()) {
                viewModel.imageUploader
                    .uploadImage(list, DelegatingUploadCallback(viewModel, list, uploadCallback), false)
                viewModel.handleUploading(viewModel.uploadingState)
            } else {
                uploadCallback.success(list)
            }
            Unit
        }

        4 -> {
            val isKoreaNurseryCenter = (viewModel.centerInfoRepository as CenterInfoRepositoryImpl).isKoreaNurseryCenter()
            val isAllowedToUseElectronicAttendance = (viewModel.centerInfoRepository as CenterInfoRepositoryImpl).isAllowedToUseElectronicAttendance()
            viewModel.fireEvent(
                ShowDeleteRollbookDialog(
                    isKoreaNurseryCenter,
                    isAllowedToUseElectronicAttendance,
                    viewModel.mCalendar,
                    RollBookDetailAction(viewModel, 0)
                )
            )
            Unit
        }

        else -> {

            // The graduation event fires only when every check passes: guide popup not yet shown,
            // view mode, this app type, an admin or teacher role, and a center that passes both
            // center checks.
            if (!(viewModel.userPreference as UserPreference).isShownElectronicAttendanceGuidePopup
                && viewModel.isModeView() && viewModel.appInfo.getAppType() == TalsaroCenter.appType) {
                if ((viewModel.memberInfoRepository as MemberInfoRepositoryImpl).isAdminRole() || (viewModel.memberInfoRepository as MemberInfoRepositoryImpl).isTeacherRole()) {
                    if ((viewModel.centerInfoRepository as CenterInfoRepositoryImpl).isKoreaNurseryCenter() && (viewModel.centerInfoRepository as CenterInfoRepositoryImpl).isAllowedToUseElectronicAttendance()) {
                        viewModel.fireEvent(ChildGraduationComponent)
                    }
                }
            }
            Unit
        }


    }

}
