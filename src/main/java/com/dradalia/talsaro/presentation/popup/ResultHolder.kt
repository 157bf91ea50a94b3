/*
 * Shows a full-screen dialog for picking children from a list backed by SelectableKidAdapter,
 * which owns the rows and the selection. The adapter is built with the dialog, so setData can fill
 * it before show; onCreate then builds the views and a "select all" header row placed above the
 * list items. OK reports the adapter's selected ids to the listener, while Cancel and Back report
 * a cancel. The dialog observes the lifecycle owner found from parentContext and dismisses itself
 * when that owner is destroyed, and it stops observing on dismiss.
 */
package com.dradalia.talsaro.presentation.popup

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.databinding.ClassCheckBindingBase
import app.databinding.TeacherSelectChildDialogBinding
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import androidx.core.content.ContextCompat
import util.StringHelper

class ResultHolder(
    parentContext: Context,
    themeResId: Int,
    enrollMode: Boolean,
    private val showNoticeGuide: Boolean = false,
) : Dialog(parentContext, themeResId), LifecycleEventObserver
{
    /** `ResultHolder.show(...)`: builds and shows the picker (see [EnrollmentDialogLauncher]). */
    companion object : EnrollmentDialogLauncher() {
        const val TAG = "TeacherSelectKidsDialog"
    }
    // Kept so lifecycle-owner lookups use the context passed in, not the dialog's own context.
    private val parentContext: Context = parentContext
    // Optional. When it is null, both buttons only close the dialog.
    var listener: ListCompletionCallback? = null
    // Set in onCreate, so updateCheckAllState can only run after the dialog has been created.
    lateinit var bindingHeader: ClassCheckBindingBase
    val adapter: SelectableKidAdapter = SelectableKidAdapter(context, enrollMode)

    fun updateCheckAllState(ischecked: kotlin.Boolean) {
        bindingHeader.imgCheckAll.isSelected = ischecked
        // The count label is rebuilt from the adapter's selection each time, so it stays correct
        // after any bulk change.
        bindingHeader.lblCount.text = AcademyTextUtil.changeTextChildToMember(
            StringResourceIds.x_kids_of_all_selected,
            adapter.getSelectedCount()
        )
    }

    override fun dismiss() {
        val viewOwner = parentContext.lifecycleOwner()
        // Removing the observer here covers every close path, including the ON_DESTROY path below.
        viewOwner?.lifecycle?.removeObserver(this)
        super.dismiss()
    }

    @SuppressLint("InflateParams")
    @Suppress("RedundantCompanionReference")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<TeacherSelectChildDialogBinding>(
            LayoutInflater.from(context),
            LayoutResourceIds.dialog_teacher_select_child, null, false
        )
        setContentView(binding.root)

        bindingHeader = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutResourceIds.item_expandablelist_header,
            null,
            false
        )
        if(showNoticeGuide) {
            binding.layoutNoticeTalkGuide.root.visibility = View.VISIBLE
        }
        bindingHeader.lblClass.setText(StringResourceIds.select_all)
        bindingHeader.imgExpanded.visibility = View.GONE
        bindingHeader.rootLayout.setOnClickListener {
            // The toggle reads the header icon's state, not the adapter. The icon and adapter
            // agree only because every change goes through updateCheckAllState.
            val ischecked = bindingHeader.imgCheckAll.isSelected

            if (ischecked) {
                adapter.setCheckedAll(false)
            } else {
                adapter.setCheckedAll(true)
            }
            updateCheckAllState(!ischecked)
            adapter.notifyDataSetChanged()
        }


        val d: Drawable = ColorDrawable(ContextCompat.getColor(context, ColorResourceIds.list_divider))
        binding.list1.divider = d
        binding.list1.dividerHeight = 1

        // The header takes ListView position 0, so adapter rows sit one position later in
        // item-click positions.
        binding.list1.addHeaderView(bindingHeader.root)
        binding.list1.adapter = adapter
        binding.list1.onItemClickListener = PopupItemClickListener(this, 1)

        // Both buttons close the picker before the listener runs, as the nursery picker's do.
        binding.btnOk.setOnClickListener { dismiss(); listener?.onCompleted(adapter.getSelectedIdList()) }
        // Cancel calls dismiss rather than cancel, so the OnCancelListener does not fire again and
        // onCancelled runs only once.
        binding.btnCancel.setOnClickListener { dismiss(); listener?.onCancelled(true) }
        binding.lblTitle.text =
            AcademyTextUtil.changeTextChildToMember(StringHelper.toCapWords(context.getString(StringResourceIds.select_kid)))
        // Covers Back, which cancels the dialog without going through the Cancel button.
        setOnCancelListener {
            listener?.onCancelled(true)
        }

        setCancelable(true)
        setCanceledOnTouchOutside(false)
        val window = this.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // Draws the header from whatever setData loaded before show.
        updateCheckAllState(adapter.isCheckedAll)
        // With no lifecycle owner found, nothing is observed and the dialog does not auto-close.
        parentContext.lifecycleOwner()?.lifecycle?.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Closes the dialog when the owner is destroyed so it does not outlive its screen.
            Lifecycle.Event.ON_DESTROY -> dismiss()
            else -> {}
        }
    }

    fun setData(
        list: ArrayList<EnrollmentModel>,
        selectedEnrollIds: ArrayList<Long>,
        alreadyDelivered: ArrayList<Long>
    ) {
        // Called after show, this refreshes the rows but not the header's check icon or count.
        adapter.setData(list, selectedEnrollIds, alreadyDelivered)
    }

}
