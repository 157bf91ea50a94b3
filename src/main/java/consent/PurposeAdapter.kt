/*
 * RecyclerView adapter that shows one header row followed by one row per PurposeModel. Position 0
 * is always the header, so item positions shift down by one when binding. The header takes its
 * title and optional description from the string resources given here, and item rows pass clicks
 * to onItemClick with the item index.
 */
package consent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JoinAdminHeaderBinding
import app.databinding.PurposeBinding

class PurposeAdapter(
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int,
    val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    var items: List<PurposeModel> = emptyList()

    /**
     * One extra slot for the header: three items give a count of four, and an empty list still
     * shows the header.
     */
    override fun getItemCount(): Int = items.size + 1
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 3 maps to items[2]; header holders skip binding, so -1 is never used as an
        // index.
        val trimmedPosition = position - 1
        when (holder) {
            is PurposeViewHolder -> {
                holder.onBind(items[trimmedPosition], trimmedPosition)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val ctx = parent.context
                JoinAdminHeaderBinding.inflate(LayoutInflater.from(ctx), parent, false).also {
                    it.tvTitle.text = ctx.getString(titleRes)
                    // A zero id leaves the description's visibility untouched.
                    if (descRes > 0) {
                        it.tvDescription.visibility = View.VISIBLE
                        it.tvDescription.text = ctx.getString(descRes)
                    }
                }.let { binding ->
                    HeaderViewHolder(this, binding)
                }
            }
            else -> {
                PurposeBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    PurposeViewHolder(it) { position ->
                        onItemClick(position)
                    }
                }
            }
        }
    }

    fun setPurposeList(purposeList: List<PurposeModel>) {
        items = purposeList
    }
}
