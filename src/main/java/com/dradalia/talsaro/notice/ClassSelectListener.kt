/*
 * Turns a dialog button index into a list of selected class ids and a center-notice flag, logs the
 * choice as an analytics click, then hands both to the callback.
 */
package com.dradalia.talsaro.notice

import com.dradalia.talsaro.network.model.classes.ClassModel

internal class ClassSelectListener(
    private val model: ClassModel?,
    private val activity: NoticeWriteActivity,
    private val callback: (ArrayList<Long>, Boolean) -> Unit
) : (Int) -> Unit {

    override fun invoke(whichButton: Int) {
        val selectedClassIdList = ArrayList<Long>()
        // Any button adds the model's id, but only button 1 marks a center notice. A null model
        // gives an empty list and false.
        val isCenterNotice = when {
            model != null -> {
                if (whichButton == 1) {
                    selectedClassIdList.add(model.id)
                    true
                } else {
                    selectedClassIdList.add(model.id)
                    false
                }
            }

            else -> false
        }

        val custom = if (isCenterNotice) "centerNotice" else "individualNotice"
        activity.reportGaEventCustom(
            "noticeWrite",
            "click",
            custom,
            0L
        )

        callback(selectedClassIdList, isCenterNotice)
    }
}
