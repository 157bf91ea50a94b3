/*
 * Shows a fixed list of center support entries between a header row and a contact-us footer row.
 * Item positions are shifted by HEADER_COUNT, and the last position is always the footer. With
 * three items the count is five, and positions 1 to 3 map to items 0 to 2. Header and footer
 * content is set once when their holders are created; only item rows are bound.
 */
package join.classes

import app.databinding.AdminFooterBinding
import app.databinding.JoinAdminBinding2
import app.databinding.JoinAdminHeaderBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.data.model.join.CenterSupportModel
import com.dradalia.talsaro.StringResourceIds

import ui.adapter.CenterSupportViewHolder

class CenterSupportAdapter(
    private val items: List<CenterSupportModel>,
    private val onItemClick: (CenterSupportModel) -> Unit,
    private val onContactUsClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val TAG = CenterSupportAdapter::class.simpleName

        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
        const val HEADER_COUNT = 1

    }

    /**
     * Adds one header and one footer, so an empty list still gives two rows: the header at 0 and
     * the footer at 1.
     */
    override fun getItemCount(): Int = items.size + 2

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_HEADER
        itemCount - 1 -> TYPE_FOOTER
        else -> TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CenterSupportViewHolder -> holder.onBind(items[position - HEADER_COUNT])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than the three constants throws IllegalStateException.
        return when (viewType) {
            TYPE_HEADER -> {
                JoinAdminHeaderBinding.inflate(layoutInflater, parent, false)
                    .apply {
                        tvTitle.text =
                            getString(StringResourceIds.join_register_admin_kind)
                    }
                    .let {
                        HeaderViewHolder(it)
                    }
            }

            TYPE_ITEM -> {
                JoinAdminBinding2.inflate(layoutInflater, parent, false)
                    .let {
                        CenterSupportViewHolder(it, onItemClick)
                    }
            }

            TYPE_FOOTER -> {
                AdminFooterBinding.inflate(layoutInflater, parent, false)
                    .let {
                        ContactUsViewHolder(it, onContactUsClick)
                    }
            }

            else -> error("Unsupported view type")
        }
    }
}
