/*
 * Base for upload tasks. It gathers everything the upload service needs into one
 * UploadTaskParameters, which the setters fill and the getters read. Construction fixes the uuid:
 * the given one if it is non-empty, otherwise a random UUID. startUploadService hands
 * UploadService an IntentWriter, whose accept calls writeToIntent to put the task class name and
 * the parameters into the Intent. Subclasses supply taskClass and can add extras by overriding
 * writeToIntent.
 */
package com.dradalia.talsaro.upload

import android.content.Context
import android.content.Intent
import java.util.UUID
import logging.LazyLogFacade
import util.StringHelper

abstract class UploadTask2(uuid: String?) {

    companion object {
        private val TAG: String = UploadTask2::class.java.simpleName
    }

    /**
     * This is the one mutable holder behind every getter and setter here, and it is the object
     * written under taskParameters.
     */
    val parameters: UploadTaskParameters = UploadTaskParameters()

    protected abstract fun taskClass(): Class<*>

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so parameters
     * already exists here. Moving this block above the property would make it read an
     * uninitialised field.
     */
    init {
        // Both branches assign a uuid, so parameters.uuid is non-null once construction finishes.
        if (uuid != null && uuid.isNotEmpty()) {
            LazyLogFacade.d(TAG) { "upload uuid is" }
            parameters.uuid = uuid
        } else {
            LazyLogFacade.d(TAG) { "upload uuid is random" }
            parameters.uuid = UUID.randomUUID().toString()
        }
        LazyLogFacade.d(TAG) { "threadId:" + Thread.currentThread().id + ", taskObject:" + this.toString() }
    }

    /**
     * Merges into the existing map, overwriting keys already present. A null map changes nothing.
     */
    fun addStoreSentLastOption(optionList: HashMap<String, Any>?) {
        if (optionList != null) {
            parameters.mapSentLastOptions.putAll(optionList)
        }
    }

    /**
     * An override should call super first, as FileUploadTask does, or the task class and
     * parameters are not written.
     */
    open fun writeToIntent(intent: Intent) {
        intent.putExtra("taskClass", taskClass().name)
        intent.putExtra("taskParameters", parameters)
    }

    fun getCenterId(): Long {
        return parameters.centerId
    }

    fun getClassId(): Long {
        return parameters.classId
    }

    fun getPostId(): Long {
        return parameters.postId
    }

    fun getTaskId(): Int {
        return parameters.taskId
    }

    /**
     * Builds a new UploadInfo from the uuid and the center, class, post and task ids, then copies
     * the useAlvolo flag onto it.
     */
    fun getUploadInfo(): UploadInfo {
        val uploadInfo =
            com.dradalia.talsaro.upload.UploadInfo(
                getUuid(),
                getCenterId(),
                getClassId(),
                getPostId(),
                getTaskId()
            )
        uploadInfo.setUseAlvolo(parameters.useAlvolo)
        return uploadInfo
    }

    fun getUuid(): String? {
        return parameters.uuid
    }

    /**
     * Registers the task in UploadService's lists and tracks a send event. An actionId of -1 also
     * tracks a fail event, with 1 as the second argument.
     */
    fun prepareUpload(actionId: Long) {
        UploadService.Companion.setUploadLists(getTaskId(), getUuid(), getCenterId(), getClassId())
        UploadErrorTracker.trackSendEvent(parameters.taskId)
        if (actionId == -1L) {
            UploadErrorTracker.trackFailEvent(parameters.taskId, 1)
        }
    }

    fun setAutoDeleteSuccessfullyUploadedFiles(value: Boolean) {
        parameters.autoDeleteSuccessfullyUploadedFiles = value
    }

    fun setCenterId(centerId: Long) {
        parameters.centerId = centerId
    }

    fun setClassId(classId: Long) {
        parameters.classId = classId
    }

    fun setClearUnsentData(strClearUnSentData: String?) {
        parameters.strClearUnSentData = strClearUnSentData
    }

    fun setMaxRetries(maxRetries: Int) {
        parameters.setMaxRetries(maxRetries)
    }

    fun setNotificationConfig(notificationConfig: UploadNotificationConfig) {
        parameters.notificationConfig = notificationConfig
    }

    fun setPostId(postId: Long) {
        parameters.postId = postId
    }

    fun setTaskId(taskId: Int) {
        parameters.taskId = taskId
    }

    fun setTitle(title: String?) {
        parameters.uploadInfoTitle = title
    }

    fun setUseAlvolo(useAlvolo: Boolean) {
        parameters.useAlvolo = useAlvolo
    }

    /**
     * Returns the task's uuid whatever the service reports. The started result is only logged.
     */
    fun startUploadService(context: Context): String? {
        val started = UploadService.Companion.startUploadService(context, IntentWriter(this))
        LazyLogFacade.i(TAG) {
            ">> started=$started"
        }
        return parameters.uuid
    }

    fun validateUploadParameters(): Boolean {
        // A taskId of -1, or a uuid that StringHelper.isNull rejects, fails validation and logs an
        // error.
        return if (parameters.taskId == -1 || StringHelper.isNull(parameters.uuid)) {
            LazyLogFacade.e(TAG) { "UploadTask2 >> invalid upload parameters" }
            false
        } else {
            true
        }
    }
}
