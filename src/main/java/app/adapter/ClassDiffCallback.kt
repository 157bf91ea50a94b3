package app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.presentation.admin.classlist.ClassInfo

/**
 * Class rows are the same item when their class ids match, and the same content when the count,
 * name and class all match.
 */
class ClassDiffCallback : DiffUtil.ItemCallback<ClassInfo>() {
    override fun areItemsTheSame(oldItem: ClassInfo, newItem: ClassInfo): Boolean = oldItem.tag.id == newItem.tag.id

    override fun areContentsTheSame(oldItem: ClassInfo, newItem: ClassInfo): Boolean = oldItem == newItem
}
