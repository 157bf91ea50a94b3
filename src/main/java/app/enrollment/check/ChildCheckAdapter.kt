/*
 * Shows a list of enrollment rows with check boxes whose checked state lives on the
 * EnrollmentModel objects themselves. setData swaps in a new list and setAllChecked overwrites
 * every model's flag before redrawing. Each view holder gets a callback that recounts the checked
 * models and reports that number through onAllCheck.
 */
package app.enrollment.check

import app.databinding.SimpleAttdChildRowBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsaro.data.model.enrollment.EnrollmentModel

class ChildCheckAdapter(
        val onAllCheck: (Int) -> Unit
) : RecyclerView.Adapter<ChildCheckViewHolder>() {
    /**
     * setData stores the passed list object rather than a copy, so the adapter and caller share
     * the same models and their checked flags.
     */
    var items = listOf<EnrollmentModel>()
        private set

    /**
     * This does not call onAllCheck; rebinding clears each row's old listener before setting its
     * checkbox, so no per-row callback fires either.
     */
    fun setAllChecked(isChecked: Boolean) {
        items.forEach {
            it.checked = isChecked.apply { }
        }
        notifyDataSetChanged()
    }

    fun setData(item: List<EnrollmentModel>) {
        items = item.apply {  }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChildCheckViewHolder, position: Int) = holder.onBind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChildCheckViewHolder(
            SimpleAttdChildRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            { onAllCheck.invoke(items.count { it.checked }) }
    )

    override fun getItemCount(): Int = items.size
}
