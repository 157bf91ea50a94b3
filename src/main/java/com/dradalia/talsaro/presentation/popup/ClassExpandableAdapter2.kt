/*
 * Feeds an ExpandableListView with classes as groups and each class's approved enrollments as
 * children, reading both lists from the dialog's repositories on every call instead of caching
 * them. Group rows show the class name, how many of its approved enrollments are checked, and a
 * check box that sets all of them at once. Child rows show one enrollment's photo, name and
 * checked state. Checked state lives on the enrollment and class models themselves, and the
 * dialog's header count and check-all box are rewritten from that shared state. Row views are
 * recycled through the data binding stored in each view's tag.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import app.bluetooth.TwoValueMessage
import com.bumptech.glide.Glide
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ItemExpandablelistKidBinding
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.education.LogMessageSupplier
import com.dradalia.talsaro.presentation.grammar.MultiModeClickListener
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectValueSupplier
import com.talsaro.data.repository.EnrollmentListStoreImpl
import com.dradalia.talsaro.util.ImageRequestOptions
import androidx.core.content.ContextCompat
import logging.LazyLogFacade
import util.StringHelper
import app.databinding.ExpandableListItemBinding

/**
 * useEnrollmentId only affects the header total: when true it counts checked enrollments, and when
 * false it counts distinct child ids, so one child checked in two classes counts once.
 */
class ClassExpandableAdapter2(
    val state: NurserySelectKidsDialog,
    val mContext: Context,
    val mExpandableListView: ExpandableListView,
    val useEnrollmentId: Boolean
) :
    BaseExpandableListAdapter() {

    companion object {
        private const val TAG = "NurserySelectKidsDialog"
    }

    /**
     * Scans the whole enrollment list on each call, counting only approved entries whose
     * belongToClass equals the group's class id. It returns the childPosition-th match, or null
     * when the group, the list or enough matches are missing. Example: approved A(class 3),
     * B(class 5), C(class 3) with group class 3 and childPosition 1: A is index 0, B is skipped,
     * and C, at index 1, is returned.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): EnrollmentModel? {
        LazyLogFacade.v(
            TAG,
            TwoValueMessage(
                groupPosition,
                childPosition,
                11
            )
        )

        val classModel = state.classListRepository.get(groupPosition)
        if (classModel != null) {
            val classId = classModel.getId()
            val enrollmentList = state.enrollmentListRepository.list
            var index = 0
            enrollmentList?.forEach {
                if (it.isApproved) {
                    if (it.belongToClass == classId) {
                        // index advances only on matches of this class, so positions count within
                        // the class and not within the whole list.
                        if (index == childPosition) return it
                        else index++
                    }
                }
            }
        }
        return null
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Falls back to the child position when no enrollment matches, so a placeholder row still
        // gets an id.
        return getChild(groupPosition, childPosition)?.id ?: childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        view: View?,
        parent: ViewGroup?,
    ): View {
        var convertView = view
        // A recycled view must carry an ItemExpandablelistKidBinding in its tag; the tag is set
        // below only when a view is freshly inflated.
        val binding: ItemExpandablelistKidBinding = if (convertView == null) {
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                LayoutResourceIds.item_expandablelist_kid,
                parent,
                false
            )
        } else {
            convertView.tag as ItemExpandablelistKidBinding
        }

        if (convertView == null) {
            convertView = binding.root
            convertView?.tag = binding
        }

        val model = getChild(groupPosition, childPosition)

        // Without a matching enrollment the row becomes a placeholder with the no-kids text, and
        // its photo and check are hidden.
        if (model == null) {
            binding.apply {
                imgKidPhoto.visibility = View.GONE
                lblName.text = AcademyTextUtil.changeTextChildToMember(StringResourceIds.no_kids_in_class)
                imgCheck.visibility = View.GONE
            }
        } else {
            binding.apply {
                imgKidPhoto.visibility = View.VISIBLE
                // url stays null when the enrollment has no picture, and that null is passed to
                // Glide as is.
                var url: String? = null
                val childPicture: ImageInfo? = model.childPicture
                if (childPicture != null)
                    url = childPicture.thumbnailUrl

                Glide.with(mContext).load(url).apply(ImageRequestOptions.DIOThumbChild)
                    .into(imgKidPhoto)
                lblName.text = model.childName

                imgCheck.visibility = View.VISIBLE
                // The check mirrors model.checked, the same flag the class toggle in getGroupView
                // writes.
                imgCheck.isSelected = model.checked

                groupItem.setBackgroundColor(ContextCompat.getColor(mContext, ColorResourceIds.n10))

                groupItem.setOnClickListener(
                    MultiModeClickListener(
                        model,
                        this@ClassExpandableAdapter2,
                        groupPosition,
                        state,
                        1
                    )
                )
            }
        }
        return convertView!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A missing class is looked up as id -1L.
        val classId = state.classListRepository.get(groupPosition)?.id ?: -1L
        return state.enrollmentListRepository.getEnrollChildCount(classId)
    }

    override fun getGroup(groupPosition: Int): ClassModel {
        LazyLogFacade.v("NurserySelectKidsDialog", LogMessageSupplier(groupPosition, 7))

        // Never returns null: a missing position yields a new ClassModel, whose id getGroupView
        // checks for null before matching.
        return state.classListRepository.get(groupPosition) ?: ClassModel()
    }

    override fun getGroupCount(): Int {
        return state.classListRepository.size()
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Group ids are positions, so with stable ids they follow the row order and not the class.
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        view: View?,
        parent: ViewGroup?,
    ): View {
        var convertView = view
        val binding: ExpandableListItemBinding = if (convertView == null) {
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                LayoutResourceIds.item_expandablelist_class,
                parent, false
            )
        } else {
            convertView.tag as ExpandableListItemBinding
        }

        if (convertView == null) {
            convertView = binding.root
            convertView?.tag = binding
        }

        val classModel = getGroup(groupPosition)
        val classId = classModel.id
        binding.apply {
            lblClass.text = classModel.name

            // total and selected count only this class's approved enrollments, while
            // checkedEnrollmentId collects checked ones across all classes for the header.
            var total = 0
            var selected = 0
            val checkedEnrollmentId = ArrayList<Long>()
            state.enrollmentListRepository.list?.forEach {
                if (it.isApproved) {
                    val belongingClassId = it.belongToClass
                    // A null class id matches nothing, so such a group shows the no-kids text.
                    if (classId != null && belongingClassId == classId) {
                        total++
                        if (it.checked)
                            selected++
                    }
                    // Only checked enrollments whose childName passes StringHelper.isNotNull reach
                    // the header total.
                    if (it.checked && StringHelper.isNotNull(it.childName)) {
                        if (useEnrollmentId) {
                            checkedEnrollmentId.add(it.id)
                        } else {
                            // indexOf keeps child ids unique, at linear cost per checked
                            // enrollment.
                            if (checkedEnrollmentId.indexOf(it.child) == -1)
                                checkedEnrollmentId.add(it.child)
                        }
                    }
                }
            }
            // Reset to visible first because a recycled row may still have the arrow hidden from a
            // class with no enrollments.
            imgExpanded.visibility = View.VISIBLE
            if (total == 0) {
                lblCount.setTextColor(ContextCompat.getColor(mContext, ColorResourceIds.text_no_kids))
                lblCount.text = AcademyTextUtil.changeTextChildToMember(StringResourceIds.no_kids)
                imgExpanded.visibility = View.GONE
            } else {
                if (selected == 0) {
                    lblCount.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorResourceIds.common_text_color_sub
                        )
                    )
                    lblCount.setText(StringResourceIds.not_selected)
                } else {
                    lblCount.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            ColorResourceIds.common_text_color_sub
                        )
                    )
                    lblCount.text = mContext.getString(StringResourceIds.x_kids_selected, selected)
                }
            }

            // Every group bind rewrites the header with the same all-class total, so the last
            // bound group's value is what shows.
            state.headerBinding.apply {
                val selectedCount = checkedEnrollmentId.size
                lblCount.text =
                    AcademyTextUtil.changeTextChildToMember(
                        StringResourceIds.x_kids_of_all_selected, selectedCount
                    )
            }

            // A class with no approved enrollments never shows as checked, even if its own flag is
            // set.
            imgCheck.isSelected = total > 0 && classModel.isChecked()
            imgCheck.setOnClickListener {
                LazyLogFacade.debug("NurserySelectKidsDialog", MediaSelectValueSupplier(15))
                // Checking a class sets every approved enrollment of that class to the same state,
                // matched by its nullable class id.
                val isChecked = !classModel.isChecked
                classModel.checked = isChecked

                (state.enrollmentListRepository as EnrollmentListStoreImpl).list?.forEach { enrollment ->
                    if (enrollment.isApproved && (enrollment.belongToClass == classId)) {
                        enrollment.checked = isChecked
                    }
                }

                // Rebinding every row refreshes the per-class counts, the child checks and the
                // header total after the flags change.
                this@ClassExpandableAdapter2.notifyDataSetChanged()

                // Check-all is selected when no approved enrollment is unchecked; a null list or
                // one with no approved entries also yields -1 and so selects it.
                state.headerBinding.imgCheckAll.isSelected =
                    ((state.enrollmentListRepository as EnrollmentListStoreImpl).list?.filter { it.isApproved }?.indexOfFirst { !it.checked } ?: -1) == -1
                LazyLogFacade.debug("NurserySelectKidsDialog", MediaSelectValueSupplier(16))
            }
        }

        // The arrow reflects the expanded state at bind time.
        val imageId = if (mExpandableListView.isGroupExpanded(groupPosition))
            DrawableResourceIds.vic_expandable_list_up
        else
            DrawableResourceIds.vic_expandable_list_down

        binding.imgExpanded.setImageResource(imageId)

        binding.rootLayout.setOnClickListener {
            LazyLogFacade.debug("NurserySelectKidsDialog") { "[btnMore] onClick() <--- S" }
            if (mExpandableListView.isGroupExpanded(groupPosition)) {
                mExpandableListView.collapseGroup(groupPosition)
            } else {
                mExpandableListView.expandGroup(groupPosition)
            }
            LazyLogFacade.debug("NurserySelectKidsDialog") { "[btnMore] onClick() E --->" }
        }

        return convertView!!
    }

    /**
     * Child ids are enrollment ids when present and group ids are positions.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
