/*
 * Handles many unrelated clicks in one listener, picking a branch by an integer action code. Its
 * four untyped slots (host, source, extra, payload) mean something different for each code. Every
 * branch casts them to the types it expects, so a wrong combination fails with ClassCastException
 * only when clicked. Codes 0 to 4 cover folder selection, class toggling in a kids dialog, poll
 * clicks, an OperationTimeView handler and a three-string callback. Any other code selects a media
 * track.
 */
package com.dradalia.talsaro.presentation.notice

import android.annotation.SuppressLint
import android.view.View
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.Q_2
import callback.StringTripleCallback
import com.google.common.collect.ImmutableList
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.folder.FolderModel
import com.talsaro.data.model.survey.PollItem
import com.talsaro.data.repository.EnrollmentListStoreImpl
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectValueSupplier
import com.dradalia.talsaro.presentation.popup.ClassExpandableAdapter2
import com.dradalia.talsaro.presentation.popup.NurserySelectKidsDialog
import com.dradalia.talsaro.widget.recyclerview.PollItemViewHolder
import com.dradalia.talsaro.widget.recyclerview.SurveyItemViewHolder
import io.channel.plugin.android.view.button.OperationTimeView
import logging.LazyLogFacade
import trackselection.TrackInfo
import trackselection.TrackSelectionDialog

class NoticeClickListener(
    @JvmField val action: Int,
    @JvmField val host: Any?,
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
    @JvmField val payload: Any?,
) : View.OnClickListener {

    /**
     * The lint suppression covers the notifyDataSetChanged call in action 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View) {
        when (action) {
            // Action 0 repeats FolderViewHolder's click logic: host is the activity, source the
            // holder, extra the adapter, payload the folder.
            0 -> {
                val activity = this.host as NoticeListActivity
                val holder = this.source as FolderViewHolder
                if (activity.selectedFolderIndex != holder.bindingAdapterPosition) {
                    val adapter = this.extra as FolderListAdapter
                    adapter.notifyItemChanged(activity.selectedFolderIndex)
                    activity.selectedFolderIndex = holder.bindingAdapterPosition
                    adapter.notifyItemChanged(holder.bindingAdapterPosition)

                    val id = (this.payload as FolderModel).id
                    activity.apiNoticeList(id.toLong())

                    if (activity.selectedFolderId == -1L) {
                        activity.reportGaEvent("notice", "click", "noticeList|viewAll", 0L)
                    }
                }
            }
            // Action 1: host is the ClassModel, source the dialog, extra the adapter, payload the
            // class id as Long?.
            1 -> {
                LazyLogFacade.debug("NurserySelectKidsDialog", MediaSelectValueSupplier(15))
                val clazzModel = this.host as ClassModel
                // The new state is the class's flipped isChecked. It also goes to every approved
                // enrollment whose belongToClass equals payload, while unapproved ones keep
                // theirs. A null list skips the loop.
                val isChecked = !clazzModel.isChecked
                clazzModel.checked = isChecked
                val nurserySelectKidsDialog = this.source as NurserySelectKidsDialog

                (nurserySelectKidsDialog.enrollmentListRepository as EnrollmentListStoreImpl).list?.forEach { enrollment ->
                    if (enrollment.isApproved && (enrollment.belongToClass == payload as Long?)) {
                        enrollment.checked = isChecked
                    }
                }

                (this.extra as ClassExpandableAdapter2).notifyDataSetChanged()

                // Check-all is selected when no approved enrollment is unchecked. For example,
                // states [true, true] give -1 and select it, while [true, false] give 1 and clear
                // it. A null list falls back to -1 and also selects it.
                nurserySelectKidsDialog.headerBinding.imgCheckAll.isSelected =
                    ((nurserySelectKidsDialog.enrollmentListRepository as EnrollmentListStoreImpl).list?.filter { it.isApproved }?.indexOfFirst { !it.checked } ?: -1) == -1
                LazyLogFacade.debug("NurserySelectKidsDialog", MediaSelectValueSupplier(16))
            }
            2 -> {
                // Only host == false takes the item-click path; true or null both lead to
                // onOptionClick.
                val isUnchecked = (this.host as Boolean?) == false
                val pollItemViewHolder = this.source as PollItemViewHolder
                val surveyItemViewHolder = this.extra as SurveyItemViewHolder

                if (!isUnchecked) {
                    pollItemViewHolder.onOptionClick.invoke(
                        pollItemViewHolder.bindingAdapterPosition,
                        surveyItemViewHolder.optionIndex,
                        surveyItemViewHolder.optionText
                    )
                } else {
                    pollItemViewHolder.onItemClick.invoke(
                        pollItemViewHolder.bindingAdapterPosition,
                        surveyItemViewHolder.pollIndex,
                        payload as PollItem
                    )
                }
            }
            // Action 3 passes all four slots plus the clicked view to OperationTimeView.a
            // unchanged.
            3 -> OperationTimeView.a(
                this.host as OperationTimeView,
                this.source as String,
                this.extra as List<Any>,
                this.payload as List<Any>,
                view
            )
            // Action 4: host holds the callback, and source, extra and payload are its three
            // string arguments.
            4 -> {
                val call = this.host as StringTripleCallback

                (call.callback)(this.source as String, this.extra as String, this.payload as String)
            }
            else -> {
                val trackSelectionDialog = this.host as TrackSelectionDialog
                // Here host is the dialog, source the player, extra the TrackGroup and payload the
                // TrackInfo. The parameters are rebuilt from the player's current ones, so only
                // this track type's override and its disabled flag change. setOverrideForType
                // replaces any earlier override of that type.
                val player = source as Player
                // 29: COMMAND_SET_TRACK_SELECTION_PARAMETERS
                if (player.isCommandAvailable(29)) {
                    (player as Q_2)
                        .setTrackSelectionParameters(
                            (player as Q_2)
                                .getTrackSelectionParameters()
                                .buildUpon()
                                .setOverrideForType(
                                    TrackSelectionOverride(
                                        (extra as TrackGroup), ImmutableList.of((payload as TrackInfo).trackIndex)
                                    )
                                )
                                .setTrackTypeDisabled((payload as TrackInfo).trackGroup.getType(), false)
                                .build()
                        )
                    // The track name is reported and the dialog closed only when the command was
                    // available; otherwise the click leaves the dialog open.
                    trackSelectionDialog.onTrackSelection((payload as TrackInfo).trackName)
                    trackSelectionDialog.owner.dialog.dismiss()
                }
            }
        }
    }
}
