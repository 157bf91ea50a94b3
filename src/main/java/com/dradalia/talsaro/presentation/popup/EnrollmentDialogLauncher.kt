/*
 * Shows a ResultHolder dialog for choosing enrollments. It passes the currently selected ids, plus
 * the ids to exclude as already delivered, along with the select-all and replacement flags.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.AppStyles

open class EnrollmentDialogLauncher {

    /**
     * [EnrollmentModel] 목록 선택 다이얼로그를 띄운다. 목록이 비어 있으면 띄우지 않는다.
     */
    fun show(
        activity: Activity,
        list: ArrayList<EnrollmentModel>?,
        selectedIds: ArrayList<Long>?,
        excludedIds: ArrayList<Long>?,
        isCheckAll: Boolean,
        listener: ListCompletionCallback?,
        replacement: Boolean = false,
    ) {
        if (list.isNullOrEmpty()) {
            return
        }

        val dialog = ResultHolder(activity, AppStyles.Theme_Dialog_Nude, isCheckAll, replacement)
        // Null id lists become empty lists, so the dialog always gets non-null selections and
        // exclusions.
        dialog.setData(
            list = list,
            selectedEnrollIds = selectedIds ?: ArrayList(),
            alreadyDelivered = excludedIds ?: ArrayList(),
        )
        // The listener is attached before show(), so it is in place before the user can act.
        dialog.listener = listener
        dialog.show()
    }
}
