/*
 * Collects StableConstants events from a flow and turns each recognised subtype into one UI action
 * on QrRollBookMainActivity. Depending on the event, it writes to the activity's binding, notifies
 * its adapter, invalidates its options menu, calls activity methods with the event's fields, or
 * starts another activity. The activity must have these members ready before the first emission
 * arrives.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.Intent
import com.dradalia.talsaro.presentation.core.StableConstants
import kotlinx.coroutines.flow.FlowCollector

internal class RollBookEventCollector(
    private val activity: QrRollBookMainActivity
) : FlowCollector<StableConstants> {

    override suspend fun emit(value: StableConstants) {
        // The when is a statement, so any subtype not listed here is dropped silently.
        when (value) {
            is ClassTextUpdate ->
                activity.binding.lblSelectClass.text = value.text

            is RollbookDefaultPanel ->
                activity.mAdapter.notifyDataSetChanged()

            is RollbookEmptyPanel ->
                activity.invalidateOptionsMenu()

            is RollbookAttendanceAdjustResetEvent ->
                activity.moveToStartPosition()

            is RollbookErrorPanel ->
                activity.onUpdateSelectLayoutNotParent()

            is AdapterMoveSpecificMonth ->
                activity.moveSpecificMonth(value.calendar)

            is RollbookCalendarState ->
                activity.updateUIParent(
                    value.calendar, value.count, value.writeVisible, value.hasAttendanceInThisMonth
                )

            is UpdateUINursery ->
                activity.updateUINursery(
                    value.calendar, value.createRollbookVisible,
                    value.isEmptyChildren, value.currentMonthIsEmptyChildren
                )

            is ChildrenCountUpdate ->
                activity.updateChildCount(value.calendar, value.childrenCount)

            is ChildSelectionUpdate ->
                activity.onUpdateSelectLayoutParent(value.childModel, value.selectedClass)

            is OnClickFltRollbookWriteNotParent ->
                activity.onClickFltRollbookWriteNotParent(
                    value.hasEnteredTodayAttendance, value.selectedClass
                )

            is OnClickFltRollbookWriteParent ->
                activity.onClickFltRollbookWriteParent(value.childName)

            is LayoutSubmitClick -> {
                // LayoutSubmitClick opens RollBookAddMemberActivity.
                val intent = Intent(
                    activity, RollBookAddMemberActivity::class.java
                )
                // The extras go under the keys "cal" and "cls", which the receiving activity must
                // read with the same keys.
                intent.putExtra("cal", value.calendar)
                intent.putExtra("cls", value.selectedClass)
                activity.startActivity(intent)
            }
        }
    }
}
