/*
 * Acts as a zero-argument factory, and each call creates a new BottomSheetBuilder bound to the
 * activity.
 */
package com.dradalia.talsaro.datacall.consultation

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.BottomSheetBuilder

// Builds the bottom sheet used to select the consultation teacher
class ConsultationSettingActivityLazyInit(private val activity: ConsultationSettingActivity) : () -> BottomSheetBuilder {
    override fun invoke(): BottomSheetBuilder {
        val companionObject = ConsultationSettingActivity.Companion
        // The peek height is taken from the activity, and setSkipCollapsed(true) asks the sheet to
        // skip its collapsed state.
        return BottomSheetBuilder(activity)
            .setTitle(StringResourceIds.consultation_teacher_select_title)
            .setPeekHeight(activity)
            .setSkipCollapsed(true)
    }
}
