/*
 * Backs a RecyclerView of join items with a ListAdapter that shows one header row holding the
 * center name, followed by class rows. Each item carries its own view type, and the enum ordinal
 * is used as the RecyclerView view type; onCreateViewHolder and onBindViewHolder turn that ordinal
 * back into the enum to pick the holder. The add and remove methods edit a copy of currentList and
 * submit it, so row changes go through the ClassDiffCallback diff. Only class rows receive the
 * edit and delete callbacks.
 */
package join.classes

import app.databinding.ItemJoinRegisterBinding
import app.databinding.JoinRegisterHeaderBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.presentation.join.JoinClassItem
import com.dradalia.talsaro.presentation.join.JoinClassItemViewType

import ui.adapter.CenterNameViewHolder
import ui.adapter.ClassListViewHolder

class CenterNameDialogData(
    private val centerName: String,
    private val onEditClick: (ClassModel) -> Unit,
    private val onDeleteClick: (Int) -> Unit
) :
    ListAdapter<JoinClassItem, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * Appends to a copy because currentList is read-only.
     */
    fun addItem(item: JoinClassItem) {
        currentList.toMutableList()
            .apply {
                add(item)
                submitList(this)
            }
    }


    companion object {
        val diffUtil: DiffUtil.ItemCallback<JoinClassItem> = ClassDiffCallback()
    }

    override fun getItemCount(): Int = currentList.size

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Maps the stored ordinal back to the enum; header rows ignore their item data and show
        // centerName instead.
        when (JoinClassItemViewType.values()[getItemViewType(position)]) {
            JoinClassItemViewType.TYPE_HEADER -> {
                (holder as CenterNameViewHolder).onBind(centerName)
            }

            JoinClassItemViewType.TYPE_CLASS -> {
                (holder as ClassListViewHolder).onBind(getItem(position).data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (JoinClassItemViewType.values()[viewType]) {
            JoinClassItemViewType.TYPE_HEADER -> {
                JoinRegisterHeaderBinding.inflate(inflater, parent, false).let {
                    CenterNameViewHolder(it)
                }
            }

            JoinClassItemViewType.TYPE_CLASS -> {
                ItemJoinRegisterBinding.inflate(inflater, parent, false).let {
                    ClassListViewHolder(it, onEditClick, onDeleteClick)
                }
            }
        }
    }
    /**
     * Throws IndexOutOfBoundsException when position is outside the current list.
     */
    fun removeItem(position: Int) {
        currentList.toMutableList()
            .also {
                it.removeAt(position)
            }
            .apply {
                submitList(this)
            }
    }


    /**
     * Removes only the first equal item; if nothing matches, the unchanged copy is still
     * submitted.
     */
    fun removeItem(item: JoinClassItem) {
        currentList.toMutableList().also {
            it.remove(item)
            submitList(it)
        }
    }
}
