/*
 * Fills one class-list row from the activity's state and locks the row once the post is not a
 * fresh one. A center-wide notice gets a fixed label, and any other notice gets the selected class
 * name at the row's position.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClassItemBinding2
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil

class ClassNameViewHolder(private val activity: NoticeWriteActivity, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val binding: ClassItemBinding2 = ClassItemBinding2.bind(itemView)

    init {
        // The click listener is attached once when the holder is created, so binding does not
        // register it again.
        binding.layoutClassName.setOnClickListener(NoticeClickListener2(2, activity, binding))
    }

    fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        val position = holder.layoutPosition
        if(position == RecyclerView.NO_POSITION) return
        if(activity.centerNotice) {
            binding.lblClassName.text = AcademyTextUtil.getAcademyText(StringResourceIds.notice_type_nursery)
        } else {
            // Guards against having fewer names than ids, since the name lookup can add nothing;
            // such a row keeps whatever text it already had.
            if(activity.selectedClassNames.size > position) {
                val className = activity.selectedClassNames[position]
                binding.lblClassName.text = className
            }
        }
        // Existing posts and drafts being edited get grey text, no compound drawables and a
        // non-clickable row, so tapping it does nothing.
        if(!activity.isNewPost || activity.isEditingDraft()) {
            binding.lblClassName.setTextColor(activity.getCompatColor(ColorResourceIds.gray_6))
            binding.lblClassName.setCompoundDrawables(null, null, null, null)
            binding.layoutClassName.isClickable = false
        }
    }
}
