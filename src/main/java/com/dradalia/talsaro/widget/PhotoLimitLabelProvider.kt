/*
 * Supplies the limit message for a pick request, built from the picker's values at the moment it
 * is invoked. Kinds 0 and 1 give the same photo message, formatted with offset.
 */
package com.dradalia.talsaro.widget

import com.dradalia.talsaro.StringResourceIds

class PhotoLimitLabelProvider(
    private val picker: PhotoPickerDialog,
    private val kind: Int,
) : Function0<String> {
    override fun invoke(): String {
        when (kind) {
            0 -> return picker.getString(StringResourceIds.attached_max_count_photo, picker.offset)
            1 -> return picker.getString(StringResourceIds.attached_max_count_photo, picker.offset)
            else -> {
                val extra = picker.extraCount
                // For example, an extraCount of 1 gives the fixed limit string, while 3 gives the
                // count message formatted with 3.
                return if (extra == 1) {
                    picker.getString(StringResourceIds.attach_video_count_limit)
                } else {
                    picker.getString(StringResourceIds.attached_max_count_video, extra)
                }
            }
        }
    }
}
