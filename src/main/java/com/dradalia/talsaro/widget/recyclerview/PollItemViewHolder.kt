/*
 * Binds one poll option row inside a survey card, reading the survey, poll, selection and icon
 * lists held by the owning SurveyItemViewHolder. It first picks a minimum height and a count label
 * from the poll type. In vote mode it then folds the voted, selected and expired flags into one
 * number that chooses the icon and background. Taps go back to the owner to change the selection,
 * or to the navigation callbacks.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.widget.TextView
import androidx.core.content.ContextCompat
import dagger.hilt.EntryPoints

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import app.binding.setVisibleIf
import app.databinding.PollDetailItemBinding
import app.di.AppComponent

import com.talsaro.common.ext.doAndShowIf
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.survey.Poll
import com.talsaro.data.model.survey.PollItem
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.ArrayResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.PollItemIconView
import util.DateHelper
import util.DisplayUtils
import java.util.Locale

class PollItemViewHolder(
    val surveyItem: SurveyItemViewHolder,
    val binding: PollDetailItemBinding,
    val glide: com.bumptech.glide.RequestManager,
                                 val goToParticipationActivity: (clickType: Int, surveyedNotice: NoticeModel, surveyrItem: PollItem) -> Unit,
    val goToPhotoDetailActivity: (imageType: Int, pollType: Poll, itemPollData: ArrayList<ImageInfo>) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved lazily through the Hilt entry point; its selectedChildNo is the child that every
     * isVoted check uses.
     */
    val roleInfoRepository: UserRoleState by lazy {
        EntryPoints.get(binding.root.context.applicationContext, AppComponent::class.java).getRoleInfoRepository()
    }

    fun onBind(pollItem: PollItem) {
        val isTextPoll = "text".equals(surveyItem.poll.type, true)
        // Text polls in vote mode with admin-only results get 70dp and null, which hides both
        // count labels; other text polls get 88dp and the bottom label; all other types get 70dp
        // and the end label.
        val minHeightPair = if (isTextPoll && surveyItem.isVoteMode && "only_to_admin".equals(surveyItem.survey.result_open_type, true)) {
            Pair(DisplayUtils.convertDpToPx(binding.root.context, 70.0), null)
        } else if (isTextPoll) {
            Pair(DisplayUtils.convertDpToPx(binding.root.context, 88.0), true)
        } else {
            Pair(DisplayUtils.convertDpToPx(binding.root.context, 70.0), false)
        }
        val minHeight = minHeightPair.first
        val isTextEtcOnly = minHeightPair.second

        binding.root.minHeight = minHeight
        // With 20 completed responses and 5 for this item, the bar fills a quarter.
        binding.progressbar.max = surveyItem.survey.completedCount
        binding.progressbar.progress = pollItem.count

        // 범례 텍스트뷰
        val participationCountTextView = when (isTextEtcOnly) {
            true -> {
                binding.participationCountEndTextView.isGone = true
                binding.participationCountBottomTextView
            }
            false -> {
                binding.participationCountBottomTextView.isGone = true
                binding.participationCountEndTextView
            }
            else -> {
                binding.participationCountEndTextView.isGone = true
                binding.participationCountBottomTextView.isGone = true
                null
            }
        }

        // Clears a background left by an earlier bind of this recycled holder; vote mode may set
        // it again below.
        binding.vFrame.setBackgroundResource(0)

        showIndicatorIcon(participationCountTextView)

        participationCountTextView?.apply {
            doAndShowIf(pollItem.count > 0) {
                this@apply.text = pollItem.count.toString()
            }
        }

        if (surveyItem.isVoteMode) {
            // 2: rating, 3: 그 외 유형. 투표된 항목 x5, 선택된 항목 x7, 마감 x11
            val element = if ("rating".equals(surveyItem.poll.type, true)) 2 else 3
            var state =
                (if (surveyItem.poll.isVoted(roleInfoRepository.selectedChildNo) && surveyItem.poll.getVotedIds(
                        roleInfoRepository.selectedChildNo
                    ).contains(pollItem.id)
                ) { // 체크된 PollItem
                    element* 5
                } else if (!surveyItem.poll.isVoted(roleInfoRepository.selectedChildNo) && surveyItem.selectedPositions.contains(
                        bindingAdapterPosition
                    )
                ) { // Poll 항목을 선택함.
                    element* 7
                } else { // 선택되지 않은 PollItem
                    element* 1
                }) * (if (surveyItem.survey.isExpired()) 11 else 1)
            // Cases without their own look collapse by parity: 22 and 154 become 2, while 33 and
            // 231 become 3.
            if (state != 10 && state != 21 && state != 110 && state != 165 && state != 14 && state != 15) {
                state = if (state % 2 == 0) 2 else 3
            }

            // 2 shows the grey rating face; 10, 14 and 110 show the coloured face and 15 and 21
            // the check, all with the selected background; 165 gets only the background; 3 gets
            // neither. The icon lists have five entries, so only positions 0 to 4 index them.
            val (imageColor, backgroundId) = when (state) {
                2 -> Pair(surveyItem.unselectedIcons[bindingAdapterPosition], null)
                10 -> Pair(surveyItem.selectedIcons[bindingAdapterPosition], DrawableResourceIds.shape_selected_survey_item)
                21 -> Pair(DrawableResourceIds.vic_check_survey_item, DrawableResourceIds.shape_selected_survey_item)
                110 -> Pair(surveyItem.selectedIcons[bindingAdapterPosition], DrawableResourceIds.shape_selected_survey_item)
                165 -> Pair(null, DrawableResourceIds.shape_selected_survey_item)
                14 -> Pair(surveyItem.selectedIcons[bindingAdapterPosition], DrawableResourceIds.shape_selected_survey_item)
                15 -> Pair(DrawableResourceIds.vic_check_survey_item, DrawableResourceIds.shape_selected_survey_item)
                else -> Pair(null, null)
            }

            // Without an image, the icon shows the 1-based position, coloured with color_essential
            // only in state 165.
            binding.pollItemIconView.apply {
                if (imageColor != null) setPollImageDrawable(ContextCompat.getDrawable(context, imageColor)) else setPollNum(
                    bindingAdapterPosition + 1, if (state == 165) ColorResourceIds.color_essential else -1
                )
            }
            backgroundId?.apply {
                binding.vFrame.setBackgroundResource(this)
            }
            // Groups as (not expired and not voted) or admin-only results, which hides the count;
            // otherwise any result type other than "all" keeps the person icon but drops the
            // chevron.
            if (!surveyItem.survey.isExpired() && !surveyItem.poll.isVoted(roleInfoRepository.selectedChildNo) || "only_to_admin".equals(surveyItem.survey.result_open_type, true)) {
                participationCountTextView?.apply { isGone = true }
            } else if (!"all".equals(surveyItem.survey.result_open_type, true)) {
                participationCountTextView?.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, DrawableResourceIds.vic_person_survey_item_18dp), null, null, null
                    )
                }
            }
            with(binding) {
                progressbar.setVisibleIf(
                    surveyItem.survey.isExpired() || surveyItem.poll.isVoted(
                        roleInfoRepository.selectedChildNo
                    )
                )
            }
        } else {
            // Outside vote mode rows show no selection: rating rows show the grey face and other
            // types show their number.
            when {
                "rating".equals(surveyItem.poll.type, true) -> binding.pollItemIconView.setPollImageDrawable(
                    ContextCompat.getDrawable(
                        binding.pollItemIconView.context, surveyItem.unselectedIcons[bindingAdapterPosition]
                    )
                )
                else -> binding.pollItemIconView.setPollNum(bindingAdapterPosition + 1)
            }
        }

        // Listeners are set on every bind so they capture the current pollItem. In vote mode,
        // before expiry and before this child votes, a tap toggles the selection instead of
        // opening the participation screen.
        binding.nonImageAreaView.setOnClickListener {
            if (surveyItem.isVoteMode && !surveyItem.survey.isExpired() && !surveyItem.poll.isVoted(roleInfoRepository.selectedChildNo)) {
                surveyItem.doAfterSelectItem(bindingAdapterPosition)
            } else {
                goToParticipationActivity(bindingAdapterPosition, surveyItem.notice, pollItem)
            }
        }

        binding.imageAreaView.setOnClickListener {
            goToParticipationActivity(bindingAdapterPosition, surveyItem.notice, pollItem)
        }

        with(binding.lblContent) {
            // Rating rows take their label from satisfaction_arr by position; a null or unknown
            // type returns from onBind here, skipping the image step below.
            text = when (surveyItem.poll.type?.lowercase(Locale.getDefault())) {
                "rating" -> binding.root.context.resources.getStringArray(ArrayResourceIds.satisfaction_arr)[bindingAdapterPosition]
                "date" -> DateHelper.format(pollItem.date, StringResourceIds.date_short_yMdE, -1)
                "text" -> pollItem.text
                else -> return
            }
        }
        // The condition is a non-blank access key on the item's attached image; the tap passes all
        // of the card's attached images.
        binding.ivVote.doAndShowIf(pollItem.attached_image?.access_key?.isNotBlank()) {
            binding.ivVote.setOnClickListener {
                goToPhotoDetailActivity(bindingAdapterPosition, surveyItem.poll, surveyItem.attachedImages)
            }
        }
    }

    fun showIndicatorIcon(textView: TextView?) {
        textView?.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(textView.context, DrawableResourceIds.vic_person_survey_item_18dp), null, ContextCompat.getDrawable(
                textView.context, DrawableResourceIds.vic_chevron_survey_item
            ), null
        )
    }
}
