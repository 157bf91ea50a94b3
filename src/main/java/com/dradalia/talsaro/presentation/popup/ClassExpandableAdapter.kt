/*
 * Backs the class picker's expandable list, with one synthetic "select all" group in front of the
 * given classes. Group 0 is the header row and the only group with children, one per entry of
 * headerChildLabel, drawn as radio options. Class groups are check rows that toggle their own
 * ClassModel.checked in place. A click on the header's check sets every group to match it, and a
 * click on a class recomputes the header. The owning dialog reads groups and the chosen header
 * option when the user confirms.
 */
package com.dradalia.talsaro.presentation.popup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds

@SuppressLint("UseCompatLoadingForDrawables", "InflateParams")
class ClassExpandableAdapter(
    private val owner: ClassSelectDialog,
    private val expandableListView: ExpandableListView,
    classList: ArrayList<ClassModel>,
    singleSelect: kotlin.Boolean,
    private val headerChildLabel: Array<Array<kotlin.String>>
) : BaseExpandableListAdapter() {
    /**
     * View type for class rows. The header uses type 0, so the list recycles the two layouts
     * separately.
     */
    private val classGroupType = 1

    /**
     * Position 0 is always the synthetic header, whose id is -1. Class ClassModel objects are
     * shared with the caller's list, so toggling them changes the caller's objects too.
     */
    val groups: ArrayList<ClassModel> = ArrayList()
    /**
     * Index into headerChildLabel of the radio option currently on, changed only by taps on header
     * children.
     */
    private var selectedChildIndex: kotlin.Int

    init {
        val allGroup = ClassModel()
        allGroup.id = -1L
        allGroup.name = owner.context.getString(StringResourceIds.select_all)

        // The header starts checked only if every class is checked. An empty classList leaves it
        // checked. For example, classes checked [true, true, false] break on the third and leave
        // the header unchecked.
        var allChecked = true
        for (classModel in classList) {
            if (!classModel.checked) {
                allChecked = false
                break
            }
        }
        allGroup.checked = allChecked
        groups.add(allGroup)
        groups.addAll(classList)

        // Multi-select opens on option 1 and single-select on option 0.
        selectedChildIndex = if (!singleSelect) 1 else 0
    }

    fun getSelectedHeaderChildIndex(): kotlin.Int {
        return selectedChildIndex
    }

    override fun getChild(groupPosition: kotlin.Int, childPosition: kotlin.Int): Any? {
        return null
    }

    override fun getChildId(groupPosition: kotlin.Int, childPosition: kotlin.Int): Long {
        return 0
    }

    override fun getChildView(groupPosition: kotlin.Int, childPosition: kotlin.Int, isLastChild: kotlin.Boolean, view: View?, viewGroup: ViewGroup): View {
        var convertView = view
        // Children exist only under group 0 (see getChildrenCount), and the range check keeps
        // headerChildLabel indexing in bounds.
        if (groupPosition == 0 && childPosition >= 0 && childPosition < headerChildLabel.size) {
            if (convertView == null) {
                convertView =
                    LayoutInflater.from(owner.context).inflate(LayoutResourceIds.item_notice_expandablelist_type, null)
                // Subviews are cached as keyed tags on the row so that recycled rows skip
                // findViewById.
                convertView.setTag(ViewIds.lblType, convertView.findViewById(ViewIds.lblType))
                convertView.setTag(ViewIds.lblTypeDetail, convertView.findViewById(ViewIds.lblTypeDetail))
                convertView.setTag(ViewIds.imgRadio, convertView.findViewById(ViewIds.imgRadio))
            }

            val lblType = convertView.getTag(ViewIds.lblType) as TextView
            val lblTypeDetail = convertView.getTag(ViewIds.lblTypeDetail) as TextView

            // Each headerChildLabel entry is read as [title, detail], so every inner array needs
            // at least two strings.
            lblType.text = headerChildLabel[childPosition][0]
            lblTypeDetail.text = headerChildLabel[childPosition][1]

            val imgRadio = convertView.getTag(ViewIds.imgRadio) as ImageView
            // Only the option matching selectedChildIndex shows the filled radio, so exactly one
            // appears on when the index is in range.
            imgRadio.setImageResource(if ((selectedChildIndex == childPosition)) DrawableResourceIds.vic_radio_on else DrawableResourceIds.vic_radio_off)

            // The unkeyed tag carries the row's current position. The listener reads it at click
            // time because a recycled row can now show a different option.
            convertView!!.tag = childPosition
            convertView.setOnClickListener { view ->
                val position = view.tag as kotlin.Int
                selectedChildIndex = position

                // Redraws every row so the old option's radio turns off and the new one's turns
                // on.
                this.notifyDataSetChanged()
            }
        }

        return convertView!!
    }

    override fun getChildrenCount(groupPosition: kotlin.Int): kotlin.Int {
        if (groupPosition == 0) {
            return headerChildLabel.size
        }
        return 0
    }

    override fun getGroup(groupPosition: kotlin.Int): ClassModel {
        return groups[groupPosition]
    }

    override fun getGroupCount(): kotlin.Int {
        return groups.size
    }

    override fun getGroupId(groupPosition: kotlin.Int): Long {
        return groups[groupPosition].id
    }

    /**
     * Position 0 gets type 0 and every other position gets classGroupType. getGroupTypeCount must
     * stay 2 to cover both.
     */
    override fun getGroupType(groupPosition: kotlin.Int): kotlin.Int {
        if (groupPosition == 0) {
            return 0
        }

        return classGroupType
    }

    override fun getGroupTypeCount(): kotlin.Int {
        return 2
    }

    override fun getGroupView(groupPosition: kotlin.Int, isExpanded: kotlin.Boolean, view: View?, viewGroup: ViewGroup): View {
        var convertView = view
        // The convertView handed in was recycled from the same type, so a cached view already has
        // the right layout and tags.
        val itemType = getGroupType(groupPosition)
        if (itemType == 0) {
            // headerView
            if (convertView == null) {
                convertView =
                    LayoutInflater.from(owner.context).inflate(LayoutResourceIds.item_notice_expandablelist_header, null)
                convertView.setTag(ViewIds.lblClass, convertView.findViewById(ViewIds.lblClass))
                convertView.setTag(ViewIds.imgCheck, convertView.findViewById(ViewIds.imgCheck))
            }
        } else {
            if (convertView == null) {
                convertView =
                    LayoutInflater.from(owner.context).inflate(LayoutResourceIds.item_notice_expandablelist_class, null)
                convertView.setTag(ViewIds.lblClass, convertView.findViewById(ViewIds.lblClass))
                convertView.setTag(ViewIds.imgCheck, convertView.findViewById(ViewIds.imgCheck))
            }
        }

        val group = getGroup(groupPosition)

        val lblClass = convertView!!.getTag(ViewIds.lblClass) as TextView
        lblClass.text = group.name

        val imgCheck = convertView.getTag(ViewIds.imgCheck) as ImageView
        imgCheck.isSelected = group.checked

        // The position is stored on the row for the same reason as in getChildView: the listener
        // must act on the row as it is at click time.
        convertView.tag = groupPosition
        convertView.setOnClickListener { view ->
            val position = view.tag as kotlin.Int
            val group = getGroup(position)

            if (group.checked) {
                group.checked = false
            } else {
                group.checked = true
            }

            // The header's id is -1. Its new state is copied to all groups, itself included.
            if (group.id.toInt() == -1) {
                // 전체 선택
                for (classModel in groups) {
                    classModel.checked = group.checked
                }
            } else {
                // 전체 여부 확인
                var allChecked = true
                // The header is skipped while checking whether all classes are checked. For
                // example, with three classes where the last was just checked, nothing breaks and
                // the header becomes checked.
                for (classModel in groups) {
                    if (!classModel.checked && classModel.id != -1L) {
                        allChecked = false
                        break
                    }
                }

                groups[0].checked = allChecked
            }

            // Redraws every group so the header and class check icons match the updated models.
            notifyDataSetChanged()
        }

        // Keeps group 0 expanded while the header reports isChecked, so the header options stay
        // visible.
        if (groupPosition == 0 && group.isChecked) {
            expandableListView.expandGroup(0)
        }


        return convertView
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: kotlin.Int, childPosition: kotlin.Int): kotlin.Boolean {
        return true
    }
}
