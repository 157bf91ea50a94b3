/*
 * Draws one folder row in a selected or unselected style and wires its click to move the
 * selection. Binding is skipped for a null item, a negative position or a holder with no layout
 * position. A click on an unselected row first redraws the old selected position, then stores the
 * new index on the activity and redraws it. Both rows re-run this bind and pick up their new
 * style. It then asks the activity to load notices for the clicked folder's id.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.folder.FolderModel
import com.dradalia.talsaro.R
import androidx.core.content.ContextCompat
import app.databinding.ItemFolderBinding
import util.DisplayUtils
import util.RoundBackgroundDrawer

/**
 * Binds one folder row; the selected look depends on the activity's selectedFolderIndex, not
 * on state in the row.
 */
class FolderViewHolder(
        val adapter: FolderListAdapter,
        itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bound once per holder and reused on every rebind of this view.
     */
    val binding: ItemFolderBinding = ItemFolderBinding.bind(itemView)

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: FolderModel?) {
        val activity = adapter.noticeListActivity

        if (item != null && position >= 0 && holder.layoutPosition != -1) {

            // Compares against bindingAdapterPosition, not the position argument, so the style
            // follows the holder's current adapter position.
            if (activity.selectedFolderIndex == bindingAdapterPosition) {
                // In both styles the icon shows only for hidden folders; the styles differ in
                // drawable, text colour and background.
                binding.ivHiddenFolder.visibility = if (item.is_hidden)
                    View.VISIBLE
                else
                    View.GONE
                binding.ivHiddenFolder.setImageResource(R.drawable.vic_hidden_folder_selected)
                binding.tvFolderName.setTextColor(
                        ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_essential
                        )
                )

                // Only the selected style passes a fifth argument, 45 dp converted to pixels by
                // the activity.
                RoundBackgroundDrawer.drawRoundBackground(
                        binding.layoutFolderName,
                        R.color.tag_survey_proceeding,
                        DisplayUtils.convertDpToPx(binding.root.context, 1.0),
                        R.color.color_essential,
                        adapter.noticeListActivity.dp2px(45).toFloat()
                )
            } else {
                binding.ivHiddenFolder.visibility = if (!item.is_hidden)
                    View.GONE
                else
                    View.VISIBLE
                binding.ivHiddenFolder.setImageResource(R.drawable.vic_hidden_folder_new)
                binding.tvFolderName.setTextColor(
                        ContextCompat.getColor(
                                binding.root.context,
                                R.color.text_folder_item_normal
                        )
                )

                RoundBackgroundDrawer.drawRoundBackground(
                        binding.layoutFolderName,
                        R.color.white,
                        DisplayUtils.convertDpToPx(binding.root.context, 1.0),
                        R.color.folder_item_border_normal
                )

            }

            // The title is set after either style, so both styles show it.
            binding.tvFolderName.text = item.title

            // The listener is replaced on every bind, so the captured item and id always match the
            // row's latest data.
            itemView.setOnClickListener {
                // Tapping the row that is already selected does nothing, so the notice list is not
                // reloaded.
                if (activity.selectedFolderIndex != bindingAdapterPosition) {
                    // The old index must be redrawn before it is overwritten, or the previously
                    // selected row would keep its selected look.
                    adapter.notifyItemChanged(activity.selectedFolderIndex)
                    activity.selectedFolderIndex = bindingAdapterPosition
                    adapter.notifyItemChanged(bindingAdapterPosition)

                    activity.apiNoticeList(item.id.toLong())

                    // The event is sent only when selectedFolderId is -1L after apiNoticeList
                    // returns.
                    if (activity.selectedFolderId == -1L) {
                        activity.reportGaEvent("notice", "click", "noticeList|viewAll", 0L)
                    }
                }
            }
        }
    }
}
