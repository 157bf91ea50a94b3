/*
 * Bottom-sheet dialog that lists the failed uploads of one type and task. Each item can be edited,
 * retried, stopped or deleted, and the title offers delete-all. An activity-scoped
 * UploadFailedListViewModel is given the dialog, type and task id in onCreate. It then drives the
 * list through LiveData that the dialog observes. The view model's retryingUpload flag links the
 * retry button and cancelling: once a retry starts, further retries are ignored and cancelListener
 * is no longer called.
 */
package com.dradalia.talsaro.upload

import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.dradalia.talsaro.R
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.UploadAdapter
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.widget.BottomSheetDialogView
import app.databinding.UploadFailListBinding2
import logging.LazyLogFacade
import androidx.activity.result.ActivityResultLauncher
import util.ScreenUtils
import java.io.File

class UploadFailedListDialog(
    internal val activity: FragmentActivity
  , internal val activityLauncher: ActivityResultLauncher<Intent>?
  , private val uploadType: UploadFailType
  , private val taskId: Int
  , val cancelListener: DialogInterface.OnCancelListener? = null
) : BottomSheetDialogView(activity) {

    /**
     * The view model is stored in the activity's ViewModelStore, so it outlives this dialog, and
     * later dialogs on the same activity reuse it. The launcher is copied in on first access.
     */
    val viewModel: UploadFailedListViewModel by lazy {
        ViewModelProvider(activity, UploadViewModelFactory(this))
            .get(UploadFailedListViewModel::class.java)
            .apply {
                activityLauncher = this@UploadFailedListDialog.activityLauncher
            }
    }
    /**
     * CallbackSupplier's default branch uses this to scope the view model to the same activity.
     */
    fun getActivity() = activity
    fun getTaskId() = taskId
    fun getType() = uploadType
    /**
     * Tries MediaStore removal first and deletes the file directly only when that returns false.
     * Any exception is logged and reported rather than rethrown, including File throwing on a null
     * path.
     */
    fun deleteOriginalFiles(path: String?) {
        val resolver: ContentResolver = context.contentResolver
        try {
            val file = File(path)
            val result = FileUtil.deleteFileFromMediaStore(resolver, file, 1)
            if (!result) {
                File(path).delete()
            }
        } catch(ex: Exception) {
            LazyLogFacade.e("UploadFailedListDialog", ex) { "deleteOriginalFiles path:$path, ${ex.message}" }
            LazyLogFacade.report("deleteOriginalFiles-DELETE_FILE_FAILED", "uri:$path")
        }
    }

    private lateinit var failListBinding: UploadFailListBinding2
    private lateinit var adapter: UploadAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LazyLogFacade.d("UploadFailedListDialog") {
            "onCreate"
        }
        // The view model receives this dialog, the type and the task id before any of its LiveData
        // is observed below.
        viewModel.init(this, uploadType, taskId)

        failListBinding = UploadFailListBinding2.inflate(layoutInflater, null, false)
        setLayoutContentView(failListBinding.root)
        setTitle(uploadType.title)
        setTitleSub(context.getString(StringResourceIds.upload_fail_list_delete_all), true) {
            viewModel.deleteAll()
        }

        // The four callbacks are, in order: edit, retry, stop and delete. Each receives the tapped
        // item's upload info.
        adapter = UploadAdapter({ uploadInfo ->
            // Edit opens the post's editor with the failed upload's content.
            viewModel.edit(uploadInfo)
            dismiss()
        }, { uploadInfo ->
            if (viewModel.retryingUpload == true) {
                return@UploadAdapter
            }

            // Set before the retry starts; a new list dialog (init) clears it again.
            viewModel.retryingUpload = true
            viewModel.checkErrorAndRetry(uploadInfo)
            // Closes the dialog held by the view model, if one is set.
            viewModel.dialog?.dismiss()
        }, { uploadInfo ->
            viewModel.stop(uploadInfo)
        }, { uploadInfo ->
            val view = activity.findViewById<View>(R.id.kageLayout)
            // Shows the delete message as a Snackbar on the activity's kageLayout view when that
            // view exists, and as a Toast otherwise. Both pass 1 as the format argument.
            if (view != null) {
                Snackbar.make(view, context.getString(StringResourceIds.upload_fail_list_delete_toast_message, 1), Snackbar.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(context, context.getString(StringResourceIds.upload_fail_list_delete_toast_message, 1), Toast.LENGTH_SHORT).show()
            }
            // The message appears before the delete request reaches the view model.
            viewModel.delete(uploadInfo)
        })
        failListBinding.recyclerView.adapter = adapter
        // With no item animator, list changes from submitList are applied without change
        // animations.
        failListBinding.recyclerView.itemAnimator = null

        // Observers use the dialog as lifecycle owner, so they are removed when the dialog is
        // dismissed, while the activity lives on.
        viewModel.data.observe(this) {
            adapter.submitList(it)
        }

        // The reason a retry was refused is shown once.
        viewModel.failedReasonRes.observe(this) { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(context, context.getString(it), Toast.LENGTH_SHORT).show() }
        }

        // On each deleteData emission, this dialog's window decor view is removed from the
        // activity's decor view group. The !! throws if the dialog has no window.
        viewModel.deleteData.observe(this) {
            (activity.window.decorView as ViewGroup).removeView(this.window!!.decorView)
        }

        // Replaces any cancel listener set earlier. cancelListener is forwarded only while no
        // retry has been started.
        setOnCancelListener {
            if (!viewModel.retryingUpload) {
                this.cancelListener?.onCancel(it)
            }
        }

        // Caps the content at three fifths of the device height, computed with integer arithmetic.
        // For example, 2400 px gives 2400 * 3 / 5 = 1440 px.
        setContentLayoutMaxHeight(ScreenUtils.deviceHeight * 3 / 5)
    }

    companion object

}
