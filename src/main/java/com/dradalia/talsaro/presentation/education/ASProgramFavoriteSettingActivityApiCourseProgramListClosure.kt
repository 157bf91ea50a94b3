package com.dradalia.talsaro.presentation.education

import com.talsaro.data.repository.AfterSchoolRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope

// Loads the programs of the course in the given group and shows them under it
internal class ASProgramFavoriteSettingActivityApiCourseProgramListClosure(
    private val activity: ASProgramFavoriteSettingActivity,
    private val groupPosition: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup(2604)

        val courseId = activity.mAdapter.getCourseId(groupPosition)
        // A course id of zero or below means no request is made, and the progress dialog opened
        // above is closed straight away.
        if (courseId > 0L) {
            (activity.afterSchoolRepository as AfterSchoolRepositoryImpl).getCourseProgramList(courseId, HashMap()) { programList ->
                activity.closeProgress()
                // An empty program list leaves the group without children and only shows a
                // no-results message.
                if (programList.isNotEmpty()) {
                    activity.mAdapter.setChildrenData(groupPosition, programList)
                    // Moves the list so the group whose programs just loaded is in view.
                    activity.binding.programsList.setSelection(groupPosition)
                } else {
                    activity.showAlertToast(StringResourceIds.no_search_results)
                }
                false
            }
        } else {
            activity.closeProgress()
        }
    }
}
