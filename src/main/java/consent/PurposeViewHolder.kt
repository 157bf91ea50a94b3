package consent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.ViewUtils
import app.databinding.PurposeBinding

class PurposeViewHolder(
    val binding: PurposeBinding,
    val onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * position is the item index, already offset past the header.
     */
    fun onBind(item: PurposeModel, position: Int) {
        binding.ivPurpose.setImageDrawable(ViewUtils.getDrawable(item.drawableRes))
        binding.tvPurposeTitle.text = ViewUtils.getString(item.titleRes)
        binding.tvPurposeDescription.text = ViewUtils.getString(item.descRes)
        // Item 0 shows the tag and is marked selected. Other indices reset these, so
        // a recycled view does not keep them.
        if (position == 0) {
            binding.tvTag.visibility = View.VISIBLE
            binding.root.isSelected = true
        } else {
            binding.tvTag.visibility = View.GONE
            binding.root.isSelected = false
        }
        // Reports the index captured at bind time.
        binding.root.setOnClickListener { onItemClick(position) }
    }
}
