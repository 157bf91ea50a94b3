/*
 * Routes two-argument callbacks to one of four handlers chosen by pairCode, casting the untyped
 * where, what, p1 and p2 to the types each branch expects. Code 0 forwards a calendar date tap to
 * a CalendarAdapter. Code 1 saves a default sending option. Code 2 and every other code handle the
 * result of a medication image upload on MedicationWriteActivity. If pairCode does not match the
 * objects passed in, the failure is a ClassCastException at the cast inside invoke, not at
 * construction.
 */
package attendance.calendar

import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity
import com.dradalia.talsaro.presentation.medication.MedicationWriteBooleanCallback
import com.dradalia.talsaro.presentation.medication.UploadImageLogMessage
import com.dradalia.talsaro.presentation.medication.MedicationWriteCallbacks
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.rollbook.simpleAttendance.calendar.CalendarContainer
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import logging.LazyLogFacade
import util.StringHelper

class CalendarActionFunction(
        private val pairCode: Int,
        private val where: Any,
        private val what: Any
): Function2<Any?, Any?, Any> {
    /**
     * The returned value is the last expression of the chosen branch, so its meaning differs per
     * pairCode.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (pairCode){
            0->{
                val adapter = where as CalendarAdapter
                val attendance = p2 as SimpleAttendance?
                val calendarContainer = what as CalendarContainer

                // p1 is the tapped date in millis. Compared with the container's month it gives -1
                // for an earlier month, 0 for the same month and 1 for a later one.
                val customPos = adapter.getDifferentMonth(calendarContainer.millis,p1 as Long)
                adapter.onDateClick(customPos,p1,attendance)
            }
            1->{
                val sendingTypeLayout = where as SendingTypeLayout

                val type = p1 as Int
                val attachedMenu = p2 as String
                val userId = what as String

                sendingTypeLayout.saveDefaultSendingOption(userId, type, attachedMenu)
            }
            2->{
                val activity = where as MedicationWriteActivity
                // The bare cast checks p1 and smart-casts it, so isUploadedImage is typed
                // ImageInfo? below. A non-null value of another type throws here.
                p1 as ImageInfo? //isUploaded_image
                val isUploadedImage = p1
                p2 as String? //uploadMessage
                val uploadMessage = p2
                val action = what as (Boolean) -> Unit

                // A non-null message is shown in a dialog titled with the toolbar title, logged as
                // a warning, and reported to action as false.
                if (uploadMessage != null) {
                    ConfirmDialogBuilder()
                            .with(activity)
                            .title(activity.binding.includedToolbar.toolbar.title.toString())
                            .content(uploadMessage)
                            .build()
                            .show()

                    LazyLogFacade.w(activity.TAG, UploadImageLogMessage(uploadMessage, 1))
                    action(false)
                } else {
                    // With no message, the image is copied into the medication only when its
                    // access_key passes StringHelper.isNotNull, yet the upload-service write runs
                    // for any non-null image. With a null image nothing is written and action
                    // still gets true.
                    if (isUploadedImage != null) {
                        val imageInfo = isUploadedImage as ImageInfo

                        if (StringHelper.isNotNull(imageInfo.access_key)) {
                            activity.fillModel(activity.medication, imageInfo)
                        }
                        activity.sendingController.writeWithUploadService(activity.sendingType, 3)
                    }

                    action(true)
                }
            }
            else->{
                val activity = where as MedicationWriteActivity
                p1 as ImageInfo? //isUploaded_image
                val isUploadedImage = p1
                p2 as String? //uploadMessage
                val uploadMessage = p2
                val callBack = what as MedicationWriteCallbacks

                // Unlike code 2, this path always rewrites attached_image: a null image, or one
                // whose access_key fails the check, clears it.
                if (uploadMessage == null) {
                    when (isUploadedImage) {
                        null -> activity.medication.attached_image = null
                        else -> {
                            if (StringHelper.isNotNull(isUploadedImage.access_key))
                                activity.medication.attached_image = isUploadedImage
                            else
                                activity.medication.attached_image = null
                        }
                    }

                    // Success is not reported here; callBack is handed to sendData wrapped in
                    // MedicationWriteBooleanCallback, while the message path below calls it
                    // directly with false.
                    activity.sendData(MedicationWriteBooleanCallback(callBack, 1))
                } else {
                    ConfirmDialogBuilder()
                            .with(activity)
                            .title(activity.binding.includedToolbar.toolbar.title.toString())
                            .content(uploadMessage)
                            .build()
                            .show()

                    LazyLogFacade.w(activity.TAG, UploadImageLogMessage(uploadMessage, 0))
                    callBack(false)
                }
            }
        }
    }
}
