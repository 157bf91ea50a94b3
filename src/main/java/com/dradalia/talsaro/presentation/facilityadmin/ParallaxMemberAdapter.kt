/*
 * Lays out a child's enrollments in two sections for the baby detail screen. setData numbers the
 * rows into sectionItems: a wait header followed by pending enrollments, then a member header
 * followed by current enrollments. getView reads each row's type to inflate or reuse the matching
 * binding. Pending-row buttons use the activity as their click listener and carry the enrollment
 * in their tag, while the header and delete icons get dedicated listeners. Whether the add-class
 * and delete controls show depends on the activity's enrollment count, the class list size, and
 * the viewer's role and center type.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.View
import android.view.ViewGroup
import com.talsaro.data.model.enrollment.EnrollmentModel
import app.databinding.ItemParallaxMemberHeaderBinding
import app.databinding.ItemParallaxWaitBinding
import app.databinding.ParallaxMemberItemBinding
import app.databinding.ParallaxWaitHeaderBinding

class ParallaxMemberAdapter(val activity: AdminBabyDetailActivity, size: Int) :
    SectionedAdapter(size) {

    override fun getView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View {

        // Each branch reuses a convertView by casting its tag to the binding for this type, so a
        // recycled view must have been created for the same type. A fresh view stores its binding
        // in the tag for later reuse.
        val viewType = getItemViewType(position)
        var v = convertView
        // Type 0 is the wait header that setData places first; it binds no row data, so only
        // inflation happens here.
        if (viewType == 0) {
            var holder: ParallaxWaitHeaderBinding? = if (v == null) ParallaxWaitHeaderBinding.inflate(
                activity.layoutInflater
            ) else v.tag as ParallaxWaitHeaderBinding

            if (v == null) {
                v = holder!!.root
                v.tag = holder
            }
        } else {
            val innerType = getItemViewType(position)
            if (waitItemType == innerType) {
                var holder: ItemParallaxWaitBinding? = if (v == null) ItemParallaxWaitBinding.inflate(
                    activity.layoutInflater
                ) else v.tag as ItemParallaxWaitBinding

                if (v == null) {
                    v = holder!!.root
                    v.tag = holder
                }

                val item: EnrollmentModel = getItem(position) as EnrollmentModel

                holder!!.lblClassName.text = item.className
                holder.lblClassName.visibility = View.VISIBLE
                // Both buttons share the activity as listener and carry the enrollment in their
                // tag, which lets the activity tell the row and the action apart from the clicked
                // view.
                holder.lblReject.setOnClickListener(activity)
                holder.lblReject.visibility = View.VISIBLE
                holder.lblReject.tag = item
                holder.lblAccept.setOnClickListener(activity)
                holder.lblAccept.visibility = View.VISIBLE
                holder.lblAccept.tag = item
            } else {
                val thirdType = getItemViewType(position)
                if (memberHeaderType == thirdType) {
                    var holder: ItemParallaxMemberHeaderBinding? =
                        if (v == null) ItemParallaxMemberHeaderBinding.inflate(activity.layoutInflater)
                        else v.tag as ItemParallaxMemberHeaderBinding

                    if (v == null) {
                        v = holder!!.root
                        v.tag = holder
                    }

                    // The add-class label disappears once there are as many enrollments as classes
                    // in the class list; 3 enrollments with 3 classes gives GONE, and 2 of 3 gives
                    // VISIBLE.
                    holder!!.lblAddClass.visibility =
                        if (activity.enrollmentsInCenter.size == (activity.classListRepository as com.talsaro.data.repository.ClassListStore).size()) View.GONE else View.VISIBLE
                    holder.lblAddClass.setOnClickListener(
                        AdminBabyDetailClickListener(
                            activity,
                            1
                        )
                    )
                    // For a teacher in an academy center the label becomes INVISIBLE, overriding
                    // the count rule while keeping its space in the layout.
                    if ((activity.roleInfoRepository as com.talsaro.data.repository.MyRoleRepositoryImpl).amITeacher()) {
                        if ((activity.centerInfoRepository as com.talsaro.data.repository.CenterInfoRepositoryImpl).hasCenterTypeAcademy()) {
                            holder.lblAddClass.visibility = View.INVISIBLE
                        }

                    }

                } else {
                    val fourthType = getItemViewType(position)
                    if (memberItemType == fourthType) {
                        var holder: ParallaxMemberItemBinding? =
                            if (v == null) ParallaxMemberItemBinding.inflate(
                                activity.layoutInflater
                            ) else v.tag as ParallaxMemberItemBinding

                        if (v == null) {
                            v = holder!!.root
                            v.tag = holder
                        }

                        val enrollment = getItem(position)
                        // If the row's item is not an EnrollmentModel, a recycled view keeps its
                        // previous text, listener and tag.
                        if (enrollment is EnrollmentModel) {
                            holder!!.lblClassName.text =
                                enrollment.className
                            holder.lblClassName.visibility = View.VISIBLE
                            holder.imgDelete.setOnClickListener(
                                DeleteDialogClickListener(
                                    activity,
                                    enrollment,
                                    0
                                )
                            )
                            // Delete shows only while more than one enrollment exists, so the last
                            // remaining enrollment offers no delete here.
                            holder.imgDelete.visibility = if (activity.enrollmentsInCenter.size > 1)
                                View.VISIBLE
                            else
                                View.INVISIBLE

                            holder.imgDelete.tag = enrollment
                        }
                        // A teacher in an academy center always sees delete, overriding the count
                        // rule above, even on the last enrollment.
                        if ((activity.roleInfoRepository as com.talsaro.data.repository.MyRoleRepositoryImpl).amITeacher()) {
                            if ((activity.centerInfoRepository as com.talsaro.data.repository.CenterInfoRepositoryImpl).hasCenterTypeAcademy()) {
                                holder!!.imgDelete.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        return v!!
    }


    fun setData(
        waitList: ArrayList<EnrollmentModel>,
        memberList: ArrayList<EnrollmentModel>
    ) {
        // Positions are rebuilt from 0 in display order, and an empty list adds no header for its
        // section. For example, 2 pending and 3 current enrollments put the wait header at 0,
        // pending rows at 1 and 2, the member header at 3 and members at 4 to 6.
        sectionItems.clear()
        var position = 0
        if (!waitList.isEmpty()) {

            sectionItems[position++] = SectionItem(0, null)
            for (model in waitList) {
                sectionItems.put(
                    position++,
                    SectionItem(waitItemType, model)
                )
            }
        }


        if (!memberList.isEmpty()) {

            sectionItems[position++] = SectionItem(memberHeaderType, null)

            for (model in memberList) {
                sectionItems.put(
                    position++,
                    SectionItem(memberItemType, model)
                )
            }
        }
    }
}
