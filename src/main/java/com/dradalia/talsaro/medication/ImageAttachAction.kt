/*
 * No-argument action that, when invoked, hands its stored ImageInfo to the activity's setPhoto.
 */
package com.dradalia.talsaro.medication

import com.dradalia.talsaro.network.model.common.ImageInfo

class ImageAttachAction(private val activity: MedicationWriteActivity, private val info: ImageInfo) : () -> Unit {
    override fun invoke() {
        activity.setPhoto(info)
    }
}
