/*
 * Carries an API upload's settings in the intent, adding an ApiUploadParameters parcel to the base
 * task's extras and keeping uploadFile inside those parameters; KApiUploadTask runs it, and the
 * constructor stores taskId and postId.
 */
package com.dradalia.talsaro.upload

import android.content.Intent

class ApiUploadTaskInfo(uuid: String?, taskId: Int, postId: Long) : FileUploadTask(uuid) {
    val params = ApiUploadParameters()

    override fun writeToIntent(intent: Intent) {
        super.writeToIntent(intent)
        intent.putExtra("ApiUploadParameters", params)
    }

    var uploadFile: UploadFile?
        get() = params.uploadFile
        set(uploadFile) {
            params.uploadFile = uploadFile
        }

    protected override fun taskClass(): Class<*> {
        return KApiUploadTask::class.java
    }

    init {
        setTaskId(taskId)
        setPostId(postId)
    }
}
