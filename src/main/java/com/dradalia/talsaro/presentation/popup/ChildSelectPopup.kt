/*
 * Builds and shows a single-choice dialog of children taken from the enrollment store, with an
 * extra first row meaning all. Names and ids are built as two parallel lists, and
 * ChildSelectListener reads both by the tapped index to report the choice.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.repository.EnrollmentListStore
import com.talsaro.data.repository.EnrollmentListStoreImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil

class ChildSelectPopup {

    companion object {

        fun show (
            activity: Activity,
            classId: Long,
            selectedChildId: Long,
            count: Int,
            enrollmentListRepository: EnrollmentListStore,
            listener: ResultCallback<ChildModel>) {
            // With a count of zero the callback is cancelled at once and no dialog is shown.
            if (count == 0)
                listener.onCancelled()
            else {
                val listNames = ArrayList<String>(count + 1)
                val listIds = ArrayList<Long>(count + 1)
                listNames.add(0, AcademyTextUtil.changeTextChildToMember(activity.getString(StringResourceIds.view_all_baby)))
                // Row 0 carries id -1, so choosing it reports -1 with the all label.
                listIds.add(0, -1L)
                var selectedIndex = 0
                var enrollmentModel: EnrollmentModel?
                for (i in 0 until count) {
                    enrollmentModel = (enrollmentListRepository as EnrollmentListStoreImpl).get(i)
                    // An enrollment counts when no class filter is set (classId -1), when it has
                    // no class (-1), or when its class matches classId.
                    if (enrollmentModel != null && (classId == -1L || enrollmentModel.belongToClass == -1L || enrollmentModel.belongToClass == classId)) {
                        // Each child appears once, and the first matching enrollment supplies its
                        // name and parent. Example: classId 3, selectedChildId 7 and enrollments
                        // (child 7, class 3), (child 7, class 3), (child 9, class 5) give ids [-1,
                        // 7] and selectedIndex 1.
                        if (!listIds.contains(enrollmentModel.child)) {
                            listNames += enrollmentModel.childName + " (" + enrollmentModel.parentName + ")"
                            listIds += enrollmentModel.child
                            if (selectedChildId != -1L && selectedChildId == enrollmentModel.child)
                                selectedIndex = listIds.size - 1
                        }
                    }
                }

                val builder = DialogBuilder(activity)
                builder.setTitle(AcademyTextUtil.changeTextChildToMember(activity.getString(StringResourceIds.select_kid)))
                builder.setSingleChoiceItems(
                    listNames.toTypedArray<CharSequence>(),
                    selectedIndex,
                    ChildSelectListener(listNames, listIds, listener)
                )
                builder.show()
            }
        }
    }
}
