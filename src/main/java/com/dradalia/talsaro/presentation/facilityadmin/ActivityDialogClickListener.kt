/*
 * Applies the choice made in a dialog to one of six admin screens, picking the screen by kind and
 * casting the host activity and the untyped selection and items to what that screen expects. Kinds
 * 0, 4 and the else branch use the clicked row: they dismiss the dialog, store the chosen class id
 * and label on the host, reset its list state and sometimes submit at once. Kinds 1 to 3 read a
 * checked-box array and build one create request per checked row into a list the host owns. They
 * start a network call only when that list is non-empty. Kind 5 updates a character limit and
 * re-renders without calling dismiss.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.DialogInterface
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.contracts.ContractModel
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseActivity2
import kotlinx.coroutines.launch

// Dialog click handler shared by several admin screens; kind selects the screen and action.
class ActivityDialogClickListener(
    private val activity: BaseActivity2<*>,
    private val selection: Any,
    private val items: Any,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    /**
     * `which` is the clicked row for kinds 0, 4 and the else branch; kinds 1 to 3 and 5 ignore it
     * and read the state from selection and items instead.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val host = activity
        when (kind) {
            0 -> {
                dialog.dismiss()
                // selection holds class ids and items holds the labels, both indexed by the
                // clicked row `which`.
                val classId = (selection as LongArray)[which]
                val activity = host as AdminBabyActivity
                activity.selectedClassId = classId
                activity.binding.btnSelectClass.text = (items as Array<String>)[which]
                val pageNumbers = activity.pageNumbers
                // Every page counter and its initial value go back to 1, so the lists reload from
                // the first page for the new class; for example pageNumbers [3, 2, 5] becomes [1,
                // 1, 1]. initialPages is indexed with pageNumbers' indices, so it must be at least
                // as long.
                for (index in pageNumbers.indices) {
                    pageNumbers[index] = 1
                    activity.initialPages[index] = 1
                }
                // The three adapters are emptied before the popup and the reload, so rows from the
                // previous class are not shown while the new data loads.
                activity.memberAdapter.clearItems()
                activity.mAdapterApproval.clearItems()
                activity.mAdapterInviting.clearItems()
                activity.queryPopup()
                // The reload runs on the host's apiCoroutineScope, and the closure receives the
                // activity whose selectedClassId was just set.
                activity.apiCoroutineScope.launch(block = AdminBabyActivityOnClickClosure2x1(activity))
            }
            1 -> {
                val activity = host as AdminBabyDetailActivity
                // Cleared first so only this dialog's checked rows are sent. selection and items
                // are parallel: items[index] holds the class id for checkbox index.
                activity.spareEnrollments.clear()
                for (index in (selection as BooleanArray).indices) {
                    if (selection[index]) {
                        val model = EnrollmentModel()
                        model.requestInit()
                        // Casting through Number accepts Int or Long ids; an entry that is not a
                        // Number throws ClassCastException.
                        model.belongToClass = (items as ArrayList<*>)[index].let { (it as Number).toLong() }
                        // A child without an id is sent as -1.
                        model.child = activity.mSelectedChild.id ?: -1L

                        activity.spareEnrollments.add(model)
                    }
                }
                // With no box checked, nothing is requested and no popup is shown.
                if (activity.spareEnrollments.isNotEmpty()) {
                    activity.queryPopup()
                    activity.apiEnrollCreate()
                }
            }
            2 -> {
                val activity = host as AdminInstructorDetailActivity
                // Same pattern as kind 1: each checked row yields a ContractModel linking the
                // activity id from items to the selected instructor.
                activity.pendingContracts.clear()
                for (index in (selection as BooleanArray).indices) {
                    if (selection[index]) {
                        val model = ContractModel()
                        model.requestInit()
                        model.activity = ((items as ArrayList<*>)[index]).let { (it as Number).toLong() }
                        model.instructor = activity.selectedInstructor.id
                        activity.pendingContracts.add(model)
                    }
                }
                if (activity.pendingContracts.isNotEmpty()) {
                    activity.queryPopup()
                    activity.apiCoroutineScope.launch(block = AdminInstructorDetailActivityApiContractCreateClosure(activity))
                }
            }
            3 -> {
                val activity = host as AdminTeacherDetailActivity
                // Same pattern for employments; the teacher id falls back to -1 when it is
                // missing.
                activity.otherEmployments.clear()
                for (index in (selection as BooleanArray).indices) {
                    if (selection[index]) {
                        val model = EmploymentModel()
                        model.requestInit()
                        model.setClassInCharge((items as ArrayList<*>)[index].let { (it as Number).toLong() })
                        model.teacher = activity.mSelectedTeacher.id ?: -1L
                        activity.otherEmployments.add(model)
                    }
                }
                if (activity.otherEmployments.isNotEmpty()) {
                    activity.queryPopup()
                    activity.apiCoroutineScope.launch(block = AdminTeacherDetailActivityApiEmployCreateClosure(activity))
                }
            }
            4 -> {
                dialog.dismiss()
                // Here selection holds ClassModel objects and items holds their labels, parallel
                // by row.
                val id = ((selection as ArrayList<*>)[which] as ClassModel).id
                val activity = host as AddClassesActivity
                activity.targetClassId = id
                activity.binding.btnSelectClasses.text = (items as ArrayList<*>)[which] as CharSequence?
                activity.updateListState()
                // The button's tag must hold a Boolean. When it is true, the choice is submitted
                // at once; otherwise only the list state is updated.
                if (activity.binding.btnSelectClasses.tag as Boolean) {
                    activity.submitSelection()
                }
            }
            5 -> {
                val activity = host as AdminFeatureActivity
                // The new limit comes from the wheel's current item, not from the clicked row `which`,
                // and is stored on the button's tag.
                activity.binding.btnLimitChar.tag = (selection as IntArray)[(items as antistatic.spinnerwheel.AbstractWheel).currentItem]
                // The label is built after the new limit is on the tag. collectOptionsToModel then
                // runs before updateCenter.
                activity.binding.btnLimitChar.text =
                    activity.getString(StringResourceIds.less_than_x_char, activity.getLimitCharCount())
                activity.collectOptionsToModel()
                activity.updateCenter()
            }
            else -> {
                // Mirrors kind 4 for MoveClassesActivity, ending with refreshList and submitMove
                // instead.
                dialog.dismiss()
                val id = ((selection as ArrayList<*>)[which] as ClassModel).id
                val activity = host as MoveClassesActivity
                activity.targetClassId = id
                activity.binding.btnSelectClasses.text = (items as ArrayList<*>)[which] as CharSequence?
                activity.refreshList()
                if (activity.binding.btnSelectClasses.tag as Boolean) {
                    activity.submitMove()
                }
            }
        }
    }
}
