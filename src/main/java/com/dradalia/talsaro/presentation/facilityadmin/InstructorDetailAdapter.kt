/*
 * Renders a sectioned contract list with up to four row kinds: a waiting header, waiting contracts
 * with accept and reject labels, a member header with an add link, and current contracts with a
 * delete icon. setData rebuilds sectionItems, the position-to-row map inherited from
 * SectionedAdapter, and getView reads each position's type back to pick a binding. Each binding is
 * inflated once and kept on the row's tag, so recycled views reuse it. Clicks go to the host
 * activity, which can read the contract from the clicked view's tag.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.View
import android.view.ViewGroup
import app.databinding.ItemParallaxMemberHeaderBinding
import app.databinding.ItemParallaxWaitBinding
import com.talsaro.data.model.contracts.ContractModel
import com.dradalia.talsaro.StringResourceIds
import java.util.ArrayList
import app.databinding.ParallaxMemberItemBinding
import app.databinding.ParallaxWaitHeaderBinding

// Sectioned list of waiting and current contracts for AdminInstructorDetailActivity.
class InstructorDetailAdapter(private val activity: AdminInstructorDetailActivity, kind: Int) : SectionedAdapter(kind) {

    override fun getView(i: Int, view: View?, group: ViewGroup?): View {
        val itemViewType = getItemViewType(i)
        val f = activity
        var convertView = view
        // Type 0 is the waiting header; it is only inflated and has no data bound to it.
        if (itemViewType == 0) {
            // A recycled view is expected to carry a binding of the same type in its tag, because
            // the list hands back views by the type that getItemViewType reports.
            val tc: ParallaxWaitHeaderBinding =
                if (convertView == null) ParallaxWaitHeaderBinding.inflate(
                    f.getLayoutInflater()
                ) else convertView.tag as ParallaxWaitHeaderBinding
            if (convertView == null) {
                convertView = tc.root
                convertView.tag = tc
            }
        } else if (itemViewType == waitItemType) {
            val sc: ItemParallaxWaitBinding =
                if (convertView == null) ItemParallaxWaitBinding.inflate(
                    f.getLayoutInflater()
                ) else convertView.tag as ItemParallaxWaitBinding
            if (convertView == null) {
                convertView = sc.root
                convertView.tag = sc
            }
            // If the item is not a ContractModel, a recycled row keeps its earlier text, tags and
            // listeners.
            val model = getItem(i) as? ContractModel
            if (model != null) {
                sc.lblClassName.text = model.activityName
                sc.lblClassName.visibility = View.VISIBLE
                // Both labels route clicks to the activity itself, which receives the same
                // ContractModel through either label's tag.
                sc.lblReject.setOnClickListener(f)
                sc.lblReject.visibility = View.VISIBLE
                sc.lblReject.tag = model
                sc.lblAccept.setOnClickListener(f)
                sc.lblAccept.visibility = View.VISIBLE
                sc.lblAccept.tag = model
            }
        } else if (itemViewType == memberHeaderType) {
            val rc: ItemParallaxMemberHeaderBinding =
                if (convertView == null) ItemParallaxMemberHeaderBinding.inflate(
                    f.getLayoutInflater()
                ) else convertView.tag as ItemParallaxMemberHeaderBinding
            if (convertView == null) {
                convertView = rc.root
                convertView.tag = rc
            }
            rc.lblTitle.setText(StringResourceIds.activity_info)
            rc.lblAddClass.setText(StringResourceIds.instructor_detail_add_activity)
            // The add link hides once the contract count equals the number of activities in
            // activityModelRepository. For example, 3 contracts and 3 activities hide it, while 2
            // and 3 show it.
            rc.lblAddClass.visibility =
                if (f.contracts.size == (f.activityModelRepository).size()) View.GONE else View.VISIBLE
            rc.lblAddClass.setOnClickListener(InstructorDetailClickListener(f, 1))
        } else if (itemViewType == memberItemType) {
            val qc: ParallaxMemberItemBinding =
                if (convertView == null) ParallaxMemberItemBinding.inflate(
                    f.getLayoutInflater()
                ) else convertView.tag as ParallaxMemberItemBinding
            if (convertView == null) {
                convertView = qc.root
                convertView.tag = qc
            }
            val model = getItem(i) as? ContractModel
            if (model != null) {
                qc.lblClassName.text = model.activityName
                qc.lblClassName.visibility = View.VISIBLE
                qc.imgDelete.setOnClickListener(DeleteDialogClickListener(f, model, 1))
                // The delete icon is INVISIBLE, keeping its space, while there is one contract or
                // none, so the last contract cannot be removed from this row.
                qc.imgDelete.visibility =
                    if (f.contracts.size <= 1) View.INVISIBLE else View.VISIBLE
                qc.imgDelete.tag = model
            }
        }
        // convertView is non-null here whenever one of the four type branches ran.
        return convertView!!
    }

    /**
     * Positions are assigned consecutively. With 2 waiting and 3 current contracts, 0 is the
     * waiting header, 1 and 2 are the waiting rows, 3 is the member header and 4 to 6 are the
     * current rows. An empty list drops its header too.
     */
    fun setData(waitList: ArrayList<ContractModel>, memberList: ArrayList<ContractModel>) {
        val map = sectionItems
        // Cleared first so positions from the previous data never linger past the new end.
        map.clear()
        var position = 0
        if (!waitList.isEmpty()) {
            map.put(position, SectionItem(0, null))
            ++position
            var idx = 0
            while (idx < waitList.size) {
                map.put(position, SectionItem(waitItemType, waitList[idx]))
                ++position
                idx++
            }
        }
        if (!memberList.isEmpty()) {
            map.put(position, SectionItem(memberHeaderType, null))
            ++position
            var j = 0
            while (j < memberList.size) {
                map.put(position, SectionItem(memberItemType, memberList[j]))
                ++position
                j++
            }
        }
    }
}
