/*
 * Upload callback that submits the captured attendance for the given calendar date through the
 * view model once the image upload succeeds. A failed upload shows a toast instead.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.kage.KageException
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.common.ImageInfo
import logging.LazyLogFacade
import app.error.UploadCallback
import java.util.Calendar

class AttendanceSaveCallback(
    private val viewModel: RollbookMainViewModel,
    private val attendance: Attendance,
    private val calendar: Calendar,
) : UploadCallback<ImageInfo, ImageInfo> {

    override fun fail(e: KageException) {
        // A null exception message shows an empty toast.
        viewModel.showToast(e.message ?: "")
    }

    override fun success(result: ImageInfo) {
        LazyLogFacade.d(viewModel.TAG) { "upload success, attendance:$attendance" }
        viewModel.submitAttendanceForParent(attendance, calendar)
    }

    /**
     * Progress updates are ignored.
     */
    override fun onProgressUpdate(info: ImageInfo, done: Boolean) {}
}
