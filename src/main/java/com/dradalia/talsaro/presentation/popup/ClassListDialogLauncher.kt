/*
 * Builds a NurserySelectKidsDialog with the AppStyles.Theme_Dialog_Nude theme, passing it the
 * repositories and the mode flags, then hands it the preselected ids and the completion callback
 * and shows it.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.EnrollmentListStore
import com.dradalia.talsaro.AppStyles

/**
 * Opens [NurserySelectKidsDialog].
 */
class ClassListDialogLauncher {

    /**
     * showNoticeTalkGuide defaults to false, so callers may leave it out.
     */
    fun show(
            activity: Activity,
            idList: ArrayList<Long>?,
            enrollmentListRepository: EnrollmentListStore,
            classListRepository: ClassRepository,
            memberMode: Boolean,
            callback: ListCompletionCallback?,
            showNoticeTalkGuide: Boolean = false
    ) {
        val dialog = NurserySelectKidsDialog(
                activity,
                AppStyles.Theme_Dialog_Nude,
                enrollmentListRepository,
                classListRepository,
                memberMode,
                showNoticeTalkGuide
        )
        // The id list and the callback are passed before show(), and either one may be null.
        dialog.setData(idList)
        dialog.setListener(callback)
        dialog.show()
    }
}
