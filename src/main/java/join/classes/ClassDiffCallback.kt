/*
 * Compares join items for the list diff. Identity uses full equality, and content uses the class
 * name; two null names count as the same.
 */
package join.classes

import androidx.recyclerview.widget.DiffUtil

import com.dradalia.talsaro.presentation.join.JoinClassItem

class ClassDiffCallback : DiffUtil.ItemCallback<JoinClassItem>() {
    override fun areItemsTheSame(
        oldItem: JoinClassItem,
        newItem: JoinClassItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: JoinClassItem,
        newItem: JoinClassItem
    ): Boolean {
        return oldItem.data?.name == newItem.data?.name
    }
}
