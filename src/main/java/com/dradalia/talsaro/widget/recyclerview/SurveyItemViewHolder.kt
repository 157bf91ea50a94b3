/*
 * Hosts one survey card, holding the nested poll item list, the current survey and poll, and the
 * positions picked before confirming. Row holders read this state and call doAfterSelectItem on
 * taps, which updates the selection and the confirm button and redraws every row. onBindViewHolder
 * replaces the survey, poll and items for each notice.
 */
package com.dradalia.talsaro.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.EntryPoints

import app.binding.setVisibleIf
import app.databinding.BoardNoticePollBinding
import app.di.AppComponent

import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.survey.Poll
import com.talsaro.data.model.survey.PollItem
import com.talsaro.data.model.survey.SurveyModel
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

/**
 * Survey 콘텐츠가 있는 게시물의 RecyclerView ViewHolder 입니다.
 *
 */
class SurveyItemViewHolder(
    val binding: BoardNoticePollBinding,
    val glide: com.bumptech.glide.RequestManager, val notice:NoticeModel,
    val isVoteMode:Boolean,
    val onClickPollConfirm: (surveyModel: SurveyModel, responses: Poll, selections: ArrayList<PollItem>) -> Unit,
    val onClickPollEnd: (surveyModel:SurveyModel) -> Unit,
    val onPollAgain: () -> Unit,
    val goToParticipationActivity: (clickType: Int, notice: NoticeModel, pollItem: PollItem) -> Unit,
    val goToPhotoDetailActivity: (clickType: Int, pollType: Poll, recordData: ArrayList<ImageInfo>) -> Unit
)
    : CoroutineViewHolder(binding.root) {

    /**
     * Passes this holder so every row reads the same selection and poll state.
     */
    val pollItemAdapter by lazy { PollItemAdapter(surveyItem = this, glide) }
    val roleInfoRepository: UserRoleState by lazy {
        EntryPoints.get(binding.root.context.applicationContext, AppComponent::class.java).getRoleInfoRepository()
    }
    var survey = notice.survey
    var poll = survey.poll
    /**
     * Holds the adapter positions of picked rows; onBindViewHolder does not clear it, so picks
     * persist across rebinds of this holder.
     */
    val selectedPositions = ArrayList<Int>()
    var attachedImages = ArrayList<ImageInfo>()
    /**
     * Rating rows index both lists by position; the unselected and selected lists line up entry by
     * entry.
     */
    val unselectedIcons = listOf(
        DrawableResourceIds.vic_verygood_gr, DrawableResourceIds.vic_good_gr, DrawableResourceIds.vic_soso_gr,
        DrawableResourceIds.vic_notbad_gr, DrawableResourceIds.vic_bad_gr
    )
    val selectedIcons = listOf(
        DrawableResourceIds.vic_verygood_selected, DrawableResourceIds.vic_good_selected, DrawableResourceIds.vic_soso_selected,
        DrawableResourceIds.vic_notbad_selected, DrawableResourceIds.vic_bad_selected
    )

    init {
        binding.layoutVoteContainer.adapter = pollItemAdapter
        binding.layoutVoteContainer.layoutManager = WrapLinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.layoutVoteContainer.addItemDecoration(TopSpacingItemDecoration())
        // Sends the items whose index is in selectedPositions, in list order: picks [2, 0] give
        // items 0 and 2.
        binding.btnConfirm.setOnClickListener { onClickPollConfirm(survey, poll, pollItemAdapter.items.filterIndexed { pos, _ -> pos in selectedPositions }.toCollection(ArrayList())) }
    }

    /**
     * Without multiple selection the list is cleared first, so tapping the picked row re-adds it:
     * [1] tapped at 1 stays [1]. With multiple selection a tap toggles, so [0, 2] tapped at 2
     * gives [0].
     */
    fun doAfterSelectItem(position: Int) {
        // 복수 선택이 아니면 이전 선택을 지웁니다.
        if (!poll.allow_multiple_selection) {
            selectedPositions.clear()
        }
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        binding.btnConfirm.isActivated = selectedPositions.isNotEmpty()
        pollItemAdapter.notifyDataSetChanged()
    }

    fun onBindViewHolder(surveyModel: SurveyModel, isEmptyLayout: Boolean, attachedImages:ArrayList<ImageInfo>, voteImages:ArrayList<ImageInfo>) {
        this.survey = surveyModel; this.poll = surveyModel.poll; this.attachedImages = attachedImages

        // Only the first survey_items group is shown; a null group list, null items or an empty
        // list all give an empty list.
        pollItemAdapter.putAll(surveyModel.survey_items?.let { pollItemsList ->
            pollItemsList.firstOrNull()?.items?.let { if (it.isEmpty()) null else it }
        } ?: arrayListOf())
        pollItemAdapter.notifyDataSetChanged()


       // Activated when the user is not a parent, the survey has expired, the layout is empty,
       // something is picked, or this child already voted; doAfterSelectItem later sets it from
       // the selection alone.
       with(binding.btnConfirm){ isActivated=(!roleInfoRepository.amIParent() || surveyModel.isExpired() || isEmptyLayout || selectedPositions.isNotEmpty() || poll.isVoted(roleInfoRepository.selectedChildNo))
        setText(if (surveyModel.isVoted(roleInfoRepository.selectedChildNo)) StringResourceIds.vote_again else if (isVoteMode) StringResourceIds.vote else StringResourceIds.finish_survey)
        setVisibleIf(!surveyModel.isExpired() && !isEmptyLayout)
        }
    }

    companion object {
        const val FILE_ITEM_FIRST_TOP_MARGIN = 0.0
        const val FILE_ITEM_DEFAULT_TOP_MARGIN = 8.0
    }
}
