package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionButtonItemBinding
import com.talsaro.data.model.survey.PollItem
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.widget.recyclerview.TypedItem

/**
 * A question header of the survey participation list (item_section_button): its marker (the
 * 1-based number, or in a satisfaction survey the emotion icon, very good to bad), its text and how
 * many chose it, and an arrow: up while its member rows are closed, down while they are open.
 * A tap toggles the question: onToggle gets its 1-based index in items and the question.
 */
class PollItemHolder(
    itemView: View,
    @JvmField val onToggle: (Int, PollItem) -> Unit,
    @JvmField val items: ArrayList<TypedItem>,
) : RecyclerView.ViewHolder(itemView) {

    val binding: SectionButtonItemBinding = SectionButtonItemBinding.bind(itemView)

    @JvmField var boundItem: TypedItem? = null
    @JvmField var pollItem: PollItem? = null
    @JvmField var position: Int = -1

    fun onBindViewHolder(typedItem: TypedItem, listType: Int, isSatisfactionType: Boolean) {
        val item = typedItem.`object` as PollItem
        boundItem = typedItem
        pollItem = item

        binding.item = item
        binding.executePendingBindings()
        if (isSatisfactionType) {
            binding.imgWithOneText.pollItemIconView.setPollImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(itemView.context, EMOTIONS[item.position.coerceIn(0, EMOTIONS.size - 1)])
            )
        } else {
            binding.imgWithOneText.pollItemIconView.setPollNum(item.position + 1)
        }
        binding.imgRight.setImageResource(
            if (item.isClosed) DrawableResourceIds.vic_arrow_up_in_confirm_participation
            else DrawableResourceIds.vic_arrow_down_in_confirm_participation
        )

        binding.root.setOnClickListener {
            // The position is worked out again from the list at click time; the item index, not the
            // bind position, decides what is toggled. If the bound item is no longer in the list,
            // nothing is toggled.
            val indexOf = items.indexOf(boundItem)
            position = indexOf
            val poll = pollItem
            if (indexOf != -1 && poll != null) {
                onToggle(indexOf + 1, poll)
                // Flips the open/closed state and the arrow together.
                if (poll.isClosed) {
                    poll.isClosed = false
                    binding.imgRight.setImageResource(DrawableResourceIds.vic_arrow_down_in_confirm_participation)
                } else {
                    poll.isClosed = true
                    binding.imgRight.setImageResource(DrawableResourceIds.vic_arrow_up_in_confirm_participation)
                }
            }
        }
    }

    private companion object {
        val EMOTIONS = intArrayOf(
            DrawableResourceIds.vic_verygood_gr,
            DrawableResourceIds.vic_good_gr,
            DrawableResourceIds.vic_soso_gr,
            DrawableResourceIds.vic_notbad_gr,
            DrawableResourceIds.vic_bad_gr,
        )
    }
}
