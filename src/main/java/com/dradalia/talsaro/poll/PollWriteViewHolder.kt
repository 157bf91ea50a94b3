/*
 * Shows one class name on the poll writing screen and passes taps on it to the activity. The label
 * comes from the activity's state: the nursery text for a center notice, or else the selected name
 * at this row's position. Rows stay selectable only for a new post without a draft. Otherwise they
 * turn grey, lose their drawables and stop taking clicks.
 */
package com.dradalia.talsaro.poll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClassItemBinding2
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil

class PollWriteViewHolder(private val activity: PollWriteActivity, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ClassItemBinding2 = ClassItemBinding2.bind(itemView)

    init {
        binding.layoutClassName.setOnClickListener { activity.onClassItemClick(this) }
    }

    fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        val position = holder.layoutPosition
        if (position != RecyclerView.NO_POSITION) {
            if (activity.isCenterNotice) {
                binding.lblClassName.text = AcademyTextUtil.getAcademyText(StringResourceIds.poll_type_nursery)
            } else {
                // Row count comes from selectedClassIds, so this guards against a shorter names
                // list. When it is shorter, the label keeps its previous text.
                if (activity.selectedClassNames.size > position) {
                    binding.lblClassName.text = activity.selectedClassNames[position]
                }
            }

            // A new post without a draft keeps the class name selectable
            if (activity.isNewPost && !activity.hasDraft()) {

            } else {
                binding.lblClassName.setTextColor(activity.getCompatColor(ResourceIds2.n200))
                binding.lblClassName.setCompoundDrawables(null, null, null, null)
                binding.layoutClassName.isClickable = false
            }
        }
    }
}
