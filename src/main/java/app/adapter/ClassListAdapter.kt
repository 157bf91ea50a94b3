/*
 * Shows ClassInfo rows in a RecyclerView, handing each row the edit and delete flags and click
 * callbacks given to the adapter. The list changes only by building a fresh copy of currentList
 * and passing it to submitList, which diffs it against the old list with the shared
 * ClassDiffCallback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.classlist.ClassListViewHolder
import app.databinding.ClassItemBinding
import com.dradalia.talsaro.presentation.admin.classlist.ClassInfo

class ClassListAdapter(
    private val allowEdit: Boolean,
    private val allowDelete: Boolean,
    private val onEditClick: (ClassInfo) -> Unit,
    private val onDeleteClick: (ClassInfo) -> Unit
) : ListAdapter<ClassInfo, RecyclerView.ViewHolder>(
    diffCallback
) {
    companion object {
        private val diffCallback = ClassDiffCallback()
        val diffUtil: DiffUtil.ItemCallback<ClassInfo> get() = diffCallback
    }

    /**
     * Copies currentList first, because ListAdapter's list is read-only and a new list instance is
     * needed for the diff to run.
     */
    fun addItem(item: ClassInfo) {
        val newList: MutableList<ClassInfo> = ArrayList(currentList)
        newList.add(item)
        submitList(newList)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ClassListViewHolder).onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ClassItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClassListViewHolder(binding, allowEdit, allowDelete, onEditClick, onDeleteClick)
    }

    fun removeItem(item: ClassInfo) {
        val newList: MutableList<ClassInfo> = ArrayList(currentList)
        // Removes the first equal item; an item not in the list leaves it unchanged.
        newList.remove(item)
        submitList(newList)
    }

    fun removeItem(pos: Int) {
        val newList: MutableList<ClassInfo> = ArrayList(currentList)
        // Throws IndexOutOfBoundsException when pos is outside 0 until size.
        newList.removeAt(pos)
        submitList(newList)
    }
}
