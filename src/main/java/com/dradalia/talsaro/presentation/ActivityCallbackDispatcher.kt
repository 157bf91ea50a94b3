/*
 * Routes a one-argument callback to one of thirteen behaviours, with caseIndex choosing the
 * behaviour and fixing the types that target and value are cast to. Cases 0 to 11 each have their
 * own branch, and any other index falls through to the TeacherRegisterActivity branch at the end.
 * If caseIndex is paired with the wrong target or value, a ClassCastException is thrown at the
 * first cast that fails. Most branches return Unit. Cases 5 and 10 return a Boolean, and cases 0
 * and 1 pass back whatever the called activity method returns.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import com.bumptech.glide.RequestManager
import com.talsaro.platform.model.PickerDir
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.usecase.AdPopupUseCaseImpl
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import app.databinding.PickerDirItemBinding
import logging.LazyLogFacade

// caseIndex picks the callback; target is the object that callback works on.
@Suppress("UNCHECKED_CAST")
class ActivityCallbackDispatcher(val target: Any, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Nothing is stored between calls: each call reads only target, caseIndex and the value passed
     * in.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val activity: PhotoChooser = target as PhotoChooser
                // The result is whatever launchCameraIntent returns for the given Intent.
                return activity.launchCameraIntent(value as Intent)
            }
            1 -> {
                val wm: WebviewPopupActivity = target as WebviewPopupActivity
                return wm.showIgnoredWhiteDomainToast(value as String)
            }
            2 -> {
                // When value is false, nothing is done and Unit is returned.
                val isAdPreloadingPopupNotInstalled = value as Boolean
                if (isAdPreloadingPopupNotInstalled) {
                    val activity: AdPopupUseCaseImpl = target as AdPopupUseCaseImpl
                    // The job is created first and the popup is started inside also, so the start
                    // always comes after the job exists.
                    activity.makePreloadingEndingPopupJob(PreloadingEndingPopupJobAction(1)).also {
                        activity.startPreloadEndingPopup()
                    }
                }
                return Unit
            }
            3 -> {
                // Here target is a no-argument function rather than an activity; it is run, value
                // is ignored, and Unit is returned.
                return with(CommentModifyActivity.Companion) {
                    (target as () -> Unit).invoke()
                    Unit
                }
            }
            4 -> {
                val activity: JoinWithUsDemoInputForm = target as JoinWithUsDemoInputForm
                // The safe call skips the callback when onDirSelected is null; value must be a
                // PickerDir.
                activity.onDirSelected?.invoke(value as PickerDir)
                return Unit
            }
            5 -> {
                val bucketName: String = target as String
                // Acts as a predicate: it is true only when the dir's bucketName equals the target
                // string.
                return (value as PickerDir).bucketName == bucketName
            }
            6 -> {
                val glide: RequestManager = value as RequestManager
                // Here the roles are reversed: value carries the Glide RequestManager and target
                // is the item binding whose thumbnail gets a fixed drawable.
                glide.load(DrawableResourceIds.vic_use_other_apps).into((target as PickerDirItemBinding).imgThumb)
                return Unit
            }
            7 -> {
                val activity: InstructorRegisterActivity = target as InstructorRegisterActivity
                return with(InstructorRegisterActivity.Companion) {
                    // The result code is set before finish so it is delivered to the calling
                    // activity.
                    activity.setResult(501)
                    activity.finish()
                    Unit
                }
            }
            8 -> {
                val activity: JoinAdminActivity = target as JoinAdminActivity
                val ex = value as Exception
                // The exception is logged as a warning first; then the toast tells the user.
                LazyLogFacade.w(activity.TAG, ex, ExceptionLogMessage(ex, 2))
                activity.showToast(StringResourceIds.playstore_not_installed_or_error, 2)
                return Unit
            }
            9 -> {
                // Same job-then-start order as case 2, but with no Boolean guard and a different
                // action argument; value is ignored.
                val activity: SchemeActivity = target as SchemeActivity
                (activity.adPopupUseCase as AdPopupUseCaseImpl).makePreloadingEndingPopupJob(PreloadingEndingPopupJobAction(4)).also {
                    (activity.adPopupUseCase as AdPopupUseCaseImpl).startPreloadEndingPopup()
                }
                return Unit
            }
            10 -> {
                val activity: SelectChildFromInvitationActivity = target as SelectChildFromInvitationActivity
                ConfirmDialog.show(activity, StringResourceIds.join_duplicating_child_name)
                // Returns true after the dialog is shown, unlike the Unit returned by the other
                // side-effect branches.
                return true
            }
            11 -> {
                // The target is a controller; it is the controller's mActivity that receives the
                // result and finishes.
                val activity = (target as SendingTypeWritingController).mActivity
                activity.setResult(307)
                activity.finish()
                return Unit
            }
        }
        // Reached for any caseIndex outside 0 to 11; as in case 7, the result is set before
        // finish.
        with(TeacherRegisterActivity.Companion) {
            val activity: TeacherRegisterActivity = target as TeacherRegisterActivity
            activity.setResult(501)
            activity.finish()
            return Unit
        }
    }
}
