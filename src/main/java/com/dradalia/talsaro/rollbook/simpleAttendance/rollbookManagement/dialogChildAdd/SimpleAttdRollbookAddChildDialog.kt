/*
 * Shows a full-screen dialog listing the given enrollments with checkboxes and passes the checked
 * ones back through onConfirmClick. The list adapter is created lazily and attached in
 * initializeDialog. Its count callback keeps the selected-count label and the check-all box in
 * step with the rows. The header and the check-all box push their state into the adapter, and
 * confirming does not dismiss the dialog, so closing it on confirm is left to the caller.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.dialogChildAdd

import app.databinding.ChildListDialogBase
import app.enrollment.check.ChildCheckAdapter
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.presentation.core.BindingDialog

class SimpleAttdRollbookAddChildDialog constructor(
    context: Context,
    themeResId: Int = AppStyles.Theme_Dialog_Nude,
    val filteredList: List<EnrollmentModel>,
    val onConfirmClick: (checkedChild: List<EnrollmentModel>) -> Unit
) : BindingDialog<ChildListDialogBase>(context, themeResId) {

    /**
     * Lazy, so the adapter and its callback, which touches binding, are built only when
     * initializeDialog first uses them.
     */
    private val adapter: ChildCheckAdapter by lazy {
        ChildCheckAdapter { count ->
            // The picked count is shown, and the check-all box follows whether every child is
            // picked (ActionInvoker's case 0).
            binding.tvSelectedCnt.text = ViewUtils.getString(StringResourceIds.num_of_unit, count)
            // With 5 children and 3 picked, 3 == 5 is false and the box clears. An empty list
            // gives 0 == 0, so the box shows checked.
            binding.cbCheckAll.isChecked = count == filteredList.size
        }
    }

    override fun getBindingInflater(): (layoutInflater: LayoutInflater) -> ChildListDialogBase =
        ChildListDialogBase::inflate

    override fun initializeDialog() {
        super.initializeDialog()

        binding.rvChildList.adapter = adapter
        adapter.setData(filteredList)
    }

    override fun initializeListener() {
        super.initializeListener()
        with(binding) {
            tvCancel.setOnClickListener { dismiss() }
            // Only items whose checked flag is set are passed, in adapter order; an empty list is
            // passed if none are picked.
            tvConfirm.setOnClickListener { onConfirmClick.invoke(adapter.items.filter { it.checked }) }
            // Tapping the header flips the check-all box in code; setting isChecked this way fires
            // no click listener, so the list is toggled here as well.
            layoutHeader.setOnClickListener {
                cbCheckAll.isChecked = !cbCheckAll.isChecked
                adapter.setAllChecked(cbCheckAll.isChecked)
            }
            // A direct tap has already flipped isChecked before this listener runs, so the adapter
            // gets the new state.
            cbCheckAll.setOnClickListener { adapter.setAllChecked(cbCheckAll.isChecked) }
        }
    }

    override fun show() {
        super.show()
        // Applied after super.show(), when the window exists; if it has no attributes, the method
        // returns and the size stays as it was.
        window?.attributes = with(window?.attributes ?: return) {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            this
        }
    }
}
