/*
 * Shows a class row's name, or empty text for a null model, and wires edit and delete clicks; edit
 * does nothing when the model is null.
 */
package ui.adapter

import app.databinding.ItemJoinRegisterBinding
import com.talsaro.data.model.classes.ClassModel
import androidx.recyclerview.widget.RecyclerView

class ClassListViewHolder(
    private val binding: ItemJoinRegisterBinding,
    private val onEditClick: (ClassModel) -> Unit,
    private val onDeleteClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: ClassModel?) {
        with(binding) {
            tvClassName.text = model?.name ?: ""
            vDelete.setOnClickListener {
                // The position is read at click time, so delete gets the row's current adapter
                // position even after items shift.
                onDeleteClick(bindingAdapterPosition)
            }
            vEdit.setOnClickListener {
                model?.let { model -> onEditClick(model) }
            }
        }
    }

}
