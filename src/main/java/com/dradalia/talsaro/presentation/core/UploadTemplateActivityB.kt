/*
 * Base for screens that list upload tasks and react to their results. While the screen is resumed,
 * it registers with UploadManager as a status listener and adds the ids of the stored uploads for
 * its task, centre, class and role. On pause it unregisters. A completed upload triggers
 * reloadList, while an error refreshes the failed list and may open a dialog picked by the server
 * status code. Subclasses supply uploadTaskId and both refresh hooks, and the two lateinit
 * repositories must be set before onResume.
 */
package com.dradalia.talsaro.presentation.core

import androidx.viewbinding.ViewBinding

import android.content.Context
import androidx.activity.result.ActivityResult
import app.databinding.UploadFailureReasonBinding
import app.di2.AppComponent
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import app.model.UploadDataModel
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.upload.ServerResponse
import com.dradalia.talsaro.upload.UploadInfo
import com.dradalia.talsaro.upload.UploadManager
import com.dradalia.talsaro.upload.UploadStatusListener
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import logging.LazyLogFacade

abstract class UploadTemplateActivityB<VB : ViewBinding> : BaseActivity2<VB>(), UploadStatusListener {

    /**
     * onResume reads the active centre number from this, so it must be assigned first or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var centerInfoRepository: CenterCache

    /**
     * Supplies the class number and role; a missing role turns into -1L for both role arguments in
     * onResume.
     */
    lateinit var roleInfoRepository: UserRoleState

    abstract val uploadTaskId: Int
    abstract fun reloadList()
    abstract suspend fun updateUIFailedList()

    override fun onCompleted(uploadInfo: UploadInfo) {
        reloadList()
    }

    override fun onError(context: Context, uploadInfo: UploadInfo, response: ServerResponse?) {
        // Launched because updateUIFailedList suspends; the failed list is refreshed before any
        // dialog opens.
        mainCoroutineScope.launch {
            updateUIFailedList()

            response?.let { serverResponse ->
                uploadInfo.serverResponse = serverResponse
                // A non-null response is always stored on uploadInfo, but only 404 and 400 open a
                // dialog; a code such as 500 just falls through to the warning log.
                when (serverResponse.statueCode) {
                    404 -> {
                        showAlreadyProcessingDialog()
                    }

                    400 -> {
                        showUploadFailureReason()
                    }
                }
            }

            LazyLogFacade.warn(TAG) { "onError" }
        }
    }

    override fun onPause() {
        super.onPause()

        // Unregistering runs in a launched coroutine, so it happens after onPause has already
        // returned.
        mainCoroutineScope.launch {
            // Stop listening
            UploadManager.unregister(this@UploadTemplateActivityB)
            LazyLogFacade.debug(TAG) { "UploadServiceReceiverManager.unregister" }
        }
    }

    override fun onResume() {
        super.onResume()

        mainCoroutineScope.launch {
            // Bind listener and also add all upload id to listen its status
            UploadManager.register(this@UploadTemplateActivityB, this@UploadTemplateActivityB)
            // The use case is looked up from the Hilt entry point on each resume, and the query
            // reflects the centre and role current at that moment.
            val uploadDataUseCase: UploadDataUseCase =
                EntryPoints.get(applicationContext, AppComponent::class.java).uploadDataUseCase
            // The use case takes task, centre, class, user and role ids in this order.
            val uploadInfoList = uploadDataUseCase.getUploadDataListByTaskId<UploadDataModel>(
                uploadTaskId,
                centerInfoRepository.getActiveCenterNo(),
                roleInfoRepository.getMyClassNo(),
                roleInfoRepository.getMyRole()?.id ?: -1L,
                roleInfoRepository.getMyRole()?.roleNo ?: -1L
            )
            // Entries whose uuid is null are skipped.
            uploadInfoList.forEach { uploadInfo ->
                uploadInfo.uuid?.let { UploadManager.addUploadId(it) }
            }
            LazyLogFacade.debug(TAG) { "UploadServiceReceiverManager.register" }
        }
    }

    /**
     * Open so that subclasses can replace the response to a 400; the default dialog shows the
     * failure-reason layout with one confirm button.
     */
    open fun showUploadFailureReason() {
        val vf: UploadFailureReasonBinding = UploadFailureReasonBinding.inflate(layoutInflater)
        DialogBuilder(this)
            .setView(vf.root)
            .setPositiveButton(StringResourceIds.confirm, DismissDialogListener())
            .show()
    }

    companion object {
        @JvmStatic
        fun handleActivityResult(activityResult: ActivityResult) {
            // A result that carries no data intent is ignored.
            val data = activityResult.data ?: return
            // A missing uuid extra gives null, which the check below rejects; for example, result
            // code 301 with a uuid adds it, but code 200 does not.
            val message = data.getStringExtra("uuid")
            // Only result codes 301 and 302 register the returned upload id
            if (message == null || (activityResult.resultCode != 301 && activityResult.resultCode != 302)) {
                return
            }
            UploadManager.addUploadId(message)
        }
    }
}
