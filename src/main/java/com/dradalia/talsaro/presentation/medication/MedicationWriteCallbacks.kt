/*
 * Runs MedicationWriteActivity callbacks through one invokable class, where the constructor's kind
 * picks the action. Kinds 2 and 4 close the progress dialog, 3 stores a picked schedule time, 6
 * handles a returned image, and 7 and any kind not listed reset the form model.
 */
package com.dradalia.talsaro.presentation.medication

import androidx.activity.result.ActivityResult
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.medication.MedicationModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import java.util.Calendar

// kind selects which of the activity's callbacks this instance performs
class MedicationWriteCallbacks(private val activity: MedicationWriteActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kinds 0, 1 and 5 (the read's success and failure, the back dialog's confirm) are the
            // activity's own lambdas (MedicationWriteActivityApiMedicationReadClosure, onBackPressed).
            2 -> {
                activity.closeProgress()
                Unit
            }
            // The argument must be a Calendar; any other type throws ClassCastException.
            3 -> with(activity.binding.layoutSendingTypeRoot) { scheduledTime = arg as Calendar }
            4 -> {
                activity.closeProgress()
                Unit
            }
            6 -> {
                val result = arg as ActivityResult
                if (result.data == null) {
                    Unit
                } else {
                    val image = result.data?.getStringExtra("image")
                    // The "image" extra holds ImageInfo JSON. A result with no data, or a parse
                    // that gives null, ends the branch without changes.
                    val imageInfo = CommonClass.fromJSon(ImageInfo::class.java, image) as ImageInfo?
                    if (imageInfo == null) {
                        Unit
                    } else {
                        // A missing file size counts as 0.0. setPhoto runs inside the lambda
                        // handed to WifiAlertHelper, so whether it runs depends on that helper.
                        val fileSize = (imageInfo.file_size ?: 0.0).toDouble()
                        WifiAlertHelper.showIfNecessary(activity, fileSize, R.string.upload) { activity.setPhoto(imageInfo) }
                        Unit
                    }
                }
            }
            7 -> {
                // Unlike the default branch, this keeps the current medication and only drops its
                // id. Both branches reset originalModel to a fresh MedicationModel.
                activity.medication.id = null
                activity.populateViews()
                activity.fillModel(MedicationModel().also { activity.originalModel = it }, null)
                Unit
            }
            else -> {
                activity.medication = MedicationModel()
                activity.fillModel(MedicationModel().also { activity.originalModel = it }, null)
                Unit
            }
        }
    }
}
