/*
 * Handles a click in one of three ways chosen by kind: 0 treats target as an archive row holder,
 * toggling its selection in edit mode or otherwise opening or flagging the item; 1 flips a
 * scheduled-comment toggle switch; any other value hides parts of a scheduled-comment detail
 * layout. Each branch casts target unchecked, so its runtime type must match kind or the cast
 * throws ClassCastException.
 */
package com.dradalia.talsaro.archive

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.draftbox.ArchiveModel
import app.databinding.ScheduledCommentDetailBinding
import app.databinding.ScheduledCommentToggleBinding

class ArchiveClickListener(private val target: Any?, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (kind) {
            0 -> {
                val archiveViewHolder = target as ArchiveViewHolder

                val position = archiveViewHolder.bindingAdapterPosition

                // The holder reports NO_POSITION while it is detached or its data is pending an
                // update, so the click is dropped rather than read against a wrong item.
                if (position == RecyclerView.NO_POSITION) return

                val currentArchiveModel =
                    archiveViewHolder.mAdapter.getItem(position) as ArchiveModel?

                if (currentArchiveModel != null) {

                    val archiveListActivity = archiveViewHolder.mListActivity

                    // In edit mode only items with normal status can be selected; taps on other
                    // items do nothing.
                    if (archiveListActivity.isEditMode && !currentArchiveModel.isNormalStatus) return

                    if (archiveListActivity.isEditMode) {
                        // Edit mode
                        val checked = currentArchiveModel.isChecked()

                        currentArchiveModel.setChecked(!checked!!)

                        // The flag is read back after the flip, so it decides whether the id joins
                        // or leaves selectedQueue; oneSelectedArchive is set on check but left as
                        // is on uncheck.
                        if (currentArchiveModel.isChecked()!!) {
                            archiveViewHolder.showChecked()
                            archiveViewHolder.mFragment.selectedQueue.add(currentArchiveModel.id)
                            archiveViewHolder.mFragment.oneSelectedArchive = currentArchiveModel
                        } else {
                            archiveViewHolder.showUnchecked()
                            archiveViewHolder.mFragment.selectedQueue.remove(currentArchiveModel.id)
                        }

                        archiveListActivity.setActionBarUI(archiveViewHolder.mFragment.selectedQueue.size)

                        // Both the action bar and the edit layout follow the queue size; for
                        // example, unchecking the only selected item leaves size 0 and hides the
                        // layout.
                        archiveViewHolder.mFragment.updateLayoutEditVisible(if (archiveViewHolder.mFragment.selectedQueue.size > 0) View.VISIBLE else View.GONE)


                    } else {
                        // Normal mode
                        if (currentArchiveModel.isNormalStatus || currentArchiveModel.isComment()) {

                            archiveViewHolder.mFragment.readItem(position)

                        } else {
                            // Failed item: show error notice

                            archiveViewHolder.mFragment.showErrorNoticeDialog(currentArchiveModel, true)

                        }
                    }
                }
            }

            1 -> {

                val layout = target as ScheduledCommentToggleBinding

                layout.toggleBtn.isChecked = !layout.toggleBtn.isChecked

            }

            else -> {

                val binding = target as ScheduledCommentDetailBinding

                binding.tvTitle.visibility = View.GONE
                binding.tvConfirm.visibility = View.GONE
                binding.layoutHorizontalBorder.visibility = View.GONE

            }
        }

    }

}
