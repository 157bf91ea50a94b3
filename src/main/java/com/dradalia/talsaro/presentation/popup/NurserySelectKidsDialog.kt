/*
 * Shows a full-screen expandable list of classes and their kids. The checked state lives on the
 * repository models themselves: setData writes it, and onCreate's header and the
 * ClassExpandableAdapter2 read it. So setData has to run before the dialog is created for the
 * "select all" header to start out right. Clicks on the header and the buttons go to shared
 * listener classes, each given this dialog and a numeric code.
 */
package com.dradalia.talsaro.presentation.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ClassCheckBindingBase
import app.databinding.NoticeTalkGuideBindingBase
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.EnrollmentListStore
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.core.LifecycleDialog
import util.StringHelper

/**
 * Kid selection for nursery accounts at multi-class centers: classes are groups, their approved
 * enrollments the rows. Member mode reports enrollment ids, otherwise child ids.
 */
class NurserySelectKidsDialog(
    context: Context,
    themeResId: Int,
    @JvmField val enrollmentListRepository: EnrollmentListStore,
    @JvmField val classListRepository: ClassRepository,
    @JvmField val memberMode: Boolean,
    private val showNoticeTalkGuide: Boolean = false
) : LifecycleDialog(context, themeResId) {

    /**
     * Callers open the dialog through ClassListDialogLauncher, passing the same arguments, rather
     * than through the constructor.
     */
    companion object {
        fun show(
            activity: Activity,
            idList: ArrayList<Long>?,
            enrollmentListRepository: EnrollmentListStore,
            classListRepository: ClassRepository,
            memberMode: Boolean,
            callback: ListCompletionCallback?,
            showNoticeTalkGuide: Boolean = false
        ) = ClassListDialogLauncher().show(
            activity, idList, enrollmentListRepository, classListRepository, memberMode, callback, showNoticeTalkGuide
        )
    }

    @JvmField var listener: ListCompletionCallback? = null
    private lateinit var binding: NoticeTalkGuideBindingBase
    lateinit var headerBinding: ClassCheckBindingBase
    /**
     * Set only in onCreate; reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ClassExpandableAdapter2

    fun setListener(listener: ListCompletionCallback?) {
        this.listener = listener
    }

    /**
     * Checks the approved enrollments whose id (member mode) or child id is in idList, and each
     * class whose approved enrollments are all checked; a null idList leaves everything unchecked.
     */
    fun setData(idList: ArrayList<Long>?) {
        // With no enrollment list, the method returns without touching the classes either.
        val enrollments = enrollmentListRepository.list ?: return
        for (enrollment in enrollments) {
            // The == true makes a null idList leave every enrollment unchecked. For example, with
            // memberMode false and idList [7], an enrollment whose child is 7 is checked.
            enrollment.checked = idList?.contains(if (memberMode) enrollment.id else enrollment.child) == true
        }
        // A class is checked when none of its approved enrollments is unchecked, so a class with
        // no approved enrollments is checked too, because none() on an empty match is true.
        classListRepository.list?.forEach { classModel ->
            classModel.checked = enrollments.none { it.isApproved && it.belongToClass == classModel.id && !it.checked }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NoticeTalkGuideBindingBase.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        if (showNoticeTalkGuide) {
            binding.layoutNoticeTalkGuide.root.visibility = View.VISIBLE
        }
        binding.lblTitle.text =
            AcademyTextUtil.changeTextChildToMember(StringHelper.toCapWords(context.getString(StringResourceIds.select_kid)))

        // Inflated with no parent and attach false, as a ListView header must be; the
        // InflateParams suppression above covers this.
        headerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutResourceIds.item_expandablelist_header,
            null,
            false
        )
        headerBinding.lblClass.setText(StringResourceIds.select_all)
        headerBinding.imgExpanded.visibility = View.GONE
        // Codes 0 and 1 tell the row click and the check-all icon apart inside the shared listener
        // class; the cancel button uses 2.
        headerBinding.rootLayout.setOnClickListener(ClassSelectionClickListener(this, 0))
        headerBinding.imgCheckAll.setOnClickListener(ClassSelectionClickListener(this, 1))
        // Starts selected when every approved enrollment is checked, and also when the enrollment
        // list is null.
        headerBinding.imgCheckAll.isSelected =
            enrollmentListRepository.list?.none { it.isApproved && !it.checked } ?: true

        // One color drawable serves as both the group and child divider, drawn one pixel high.
        val d: Drawable = ColorDrawable(ContextCompat.getColor(context, ColorResourceIds.list_divider))
        binding.list1.divider = d
        binding.list1.setChildDivider(d)
        binding.list1.dividerHeight = 1
        // The header is added before setAdapter, which older ListView versions require.
        binding.list1.addHeaderView(headerBinding.root)
        adapter = ClassExpandableAdapter2(this, context, binding.list1, memberMode)
        binding.list1.setAdapter(adapter)

        // The OK listener gets code 3 and an empty list to collect the chosen ids into.
        binding.btnOk.setOnClickListener(PopupClickListener(3, this, ArrayList<Long>()))
        binding.btnCancel.setOnClickListener(ClassSelectionClickListener(this, 2))
        // Cancelling through Back goes to its own listener class, with code 2.
        setOnCancelListener(DialogCancelListener(this, 2))
        setCancelable(true)
        // Back can dismiss the dialog, but a touch outside it cannot.
        setCanceledOnTouchOutside(false)
        // Set after setContentView so the window fills the screen.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
