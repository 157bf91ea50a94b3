/*
 * Kind 0 ignores both arguments and passes the current edtWayToReturn text to the activity's
 * updateField as field 2. Any other kind points the activity's signFilePath at sign.png in the
 * sign folder and uploads that file. ReturnHomeImageUploadHandler receives the upload result.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.util.FileUtil
import util.StringHelper
import java.io.File

/**
 * Two-argument callback for the return-home write screen, selected by [kind].
 */
class ReturnHomeEditCallback(private val activity: ReturnHomeWriteActivity, private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                activity.updateField(2, activity.binding.edtWayToReturn.text)
                Unit
            }
            else -> {
                // Both arguments must be Int or these casts throw. Their values are not used
                // afterwards.
                p1 as Int
                p1.javaClass
                p2 as Int
                p2.javaClass
                with(ReturnHomeWriteActivity.Companion) {
                    // upload the saved sign image
                    activity.signFilePath = FileUtil.PATH_TALSARO_SIGN + "sign.png"
                    val image = ImageInfo()
                    if (StringHelper.isNotNull(activity.signFilePath)) {
                        image.file = File(activity.signFilePath)
                        activity.kageUseCase.uploadImage(image, ReturnHomeImageUploadHandler(activity), false)
                    }
                }
                Unit
            }
        }
    }
}
