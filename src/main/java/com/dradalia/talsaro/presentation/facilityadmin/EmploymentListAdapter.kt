/*
 * Lists a teacher's employments for AdminTeacherDetailActivity in up to two sections built on
 * SectionedAdapter. Pending employments get accept and reject buttons, and active ones get delete
 * buttons. setData rebuilds the inherited sectionItems by row position. getView picks a row
 * binding from the view type, inflating it and storing it in the view's tag on first use, and
 * reading it back from the tag on recycled views. Clicks go back to the activity, either directly
 * or through AdminTeacherClickListener and DeleteDialogClickListener.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.View
import android.view.ViewGroup
import app.databinding.ItemParallaxMemberHeaderBinding
import app.databinding.ItemParallaxWaitBinding
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.repository.ClassListStore
import app.databinding.ParallaxMemberItemBinding
import app.databinding.ParallaxWaitHeaderBinding

class EmploymentListAdapter(
    val activity: AdminTeacherDetailActivity,
    viewTypeCount: Int
) : SectionedAdapter(viewTypeCount) {

    // Rows are keyed by position: each section starts with a header row without a model,
    // followed by one row per employment.
    fun setData(waitList: ArrayList<EmploymentModel>, memberList: ArrayList<EmploymentModel>) {
        this.sectionItems.clear()

        // Example: two waiting entries put the wait header at 0 and wait rows at 1 and 2, leaving
        // offset 3 for the member header. With an empty wait list, offset stays 0 and the member
        // header takes row 0.
        var offset = 0
        if (!waitList.isEmpty()) {
            // The literal type 0 marks the wait header, which getView matches with viewType == 0.
            this.sectionItems[0] = SectionItem(0, null)
            offset = 1
            for (model in waitList) {
                this.sectionItems[offset] = SectionItem(waitItemType, model)
                offset++
            }
        }

        if (!memberList.isEmpty()) {
            // Member rows start one past their header row, so with offset 3 the first member goes
            // to row 4.
            var position = offset + 1
            this.sectionItems[offset] = SectionItem(memberHeaderType, null)
            for (model in memberList) {
                this.sectionItems[position] = SectionItem(memberItemType, model)
                position++
            }
        }
    }

    override fun getView(position: Int, convertView_: View?, parent: ViewGroup): View {
        var view = convertView_
        val viewType = getItemViewType(position)

        // The wait header row only needs its binding inflated, because nothing from a model is
        // shown on it.
        if (viewType == 0) {
            val binding = if (view == null) ParallaxWaitHeaderBinding.inflate(activity.getLayoutInflater()) else view.tag as ParallaxWaitHeaderBinding
            if (view == null) {
                view = binding.root
                view?.tag = binding
            }
        } else if (waitItemType == viewType) {
            val binding = if (view == null) ItemParallaxWaitBinding.inflate(activity.getLayoutInflater()) else view.tag as ItemParallaxWaitBinding
            if (view == null) {
                view = binding.root
                view?.tag = binding
            }

            val o = getItem(position)
            var model: EmploymentModel? = null
            // If the item is not an EmploymentModel, the row keeps whatever a recycled view last
            // showed.
            if (o is EmploymentModel) model = o as EmploymentModel

            if (model != null) {
                binding.lblClassName.text = model.className
                binding.lblClassName.visibility = View.VISIBLE

                // The activity handles both accept and reject clicks, and the model stored in each
                // button's tag tells it which employment was tapped.
                binding.lblReject.setOnClickListener(activity)
                binding.lblReject.visibility = View.VISIBLE
                binding.lblReject.tag = model

                binding.lblAccept.setOnClickListener(activity)
                binding.lblAccept.visibility = View.VISIBLE
                binding.lblAccept.tag = model
            }
        } else if (memberHeaderType == viewType) {
            val binding = if (view == null) ItemParallaxMemberHeaderBinding.inflate(activity.getLayoutInflater()) else view.tag as ItemParallaxMemberHeaderBinding
            if (view == null) {
                view = binding.root
                view?.tag = binding
            }

            // Add-class is hidden when the number of active employments equals the class store's
            // size(); for example, 3 employments and 3 classes give GONE.
            val visibility = if (activity.activeEmployments.size == (activity.classListRepository as ClassListStore).size()) View.GONE else View.VISIBLE
            binding.lblAddClass.visibility = visibility
            binding.lblAddClass.setOnClickListener(AdminTeacherClickListener(activity, 1))
        } else if (memberItemType == viewType) {
            val binding = if (view == null) ParallaxMemberItemBinding.inflate(activity.getLayoutInflater()) else view.tag as ParallaxMemberItemBinding
            if (view == null) {
                view = binding.root
                view?.tag = binding
            }

            val o = getItem(position)
            var model: EmploymentModel? = null
            if (o is EmploymentModel) model = o as EmploymentModel

            if (model != null) {
                binding.lblClassName.text = model.className
                binding.lblClassName.visibility = View.VISIBLE

                binding.imgDelete.setOnClickListener(DeleteDialogClickListener(activity, model, 2))
                // With one or fewer active employments the delete icon is INVISIBLE, which keeps
                // its space in the layout; two or more show it.
                binding.imgDelete.visibility = if (activity.activeEmployments.size > 1) View.VISIBLE else View.INVISIBLE
                binding.imgDelete.tag = model
            }
        }

        // Only view types 0, waitItemType, memberHeaderType and memberItemType assign a view; any
        // other type with no recycled view throws here.
        return view!!
    }
}
