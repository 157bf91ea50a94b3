/*
 * Opens the photo and video attachment bottom sheet as a three-argument function whose Int
 * arguments are the photo limit, the video limit and the total limit. Picker results go to the
 * type-6 OpenBoardWriteCallback, which parses them and closes progress.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.widget.AttachmentPickerBuilder

/**
 * 사진/영상 첨부 선택 바텀시트를 띄운다.
 */
class AttachmentPickerLauncher(val activity: OpenBoardWriteActivity) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val maxPhotoCount = first as Int
        val maxVideoCount = second as Int
        val totalLimit = third as Int
        val picker = AttachmentPickerBuilder(activity)
            .setPhotoPicker(maxPhotoCount, totalLimit)
            .setVideoPicker(maxVideoCount, 1)
            .setTotalAttachmentLimit(totalLimit)
            .setPhotoChooserResultCallback { OpenBoardWriteCallback(activity, 6)(it) }
            .build()
        picker.show(activity.supportFragmentManager, "bottomSheet")
        // Returns Unit to satisfy the untyped Function3 signature.
        return Unit
    }
}
