/*
 * Dispatches three-argument survey callbacks from the notice read screen by kind, casting each
 * untyped argument to the type its branch needs. Kinds 0 and 1 reach the fragment through the
 * adapter's fragment field, while the last kind needs the fragment itself as owner. Vote
 * submission builds a Vote and either sends it straight to the view model or, when a signature is
 * required, routes it through SignatureDialog, SignConfirmHandler and VoteSignatureCallback.
 */
package com.dradalia.talsaro.presentation.notice

import analytics.GoogleAnalyticsTracker
import com.talsaro.common.ext.isNullOrZero
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.survey.Poll
import com.talsaro.data.model.survey.PollItem
import com.talsaro.data.model.survey.Selection
import com.talsaro.data.model.survey.SurveyModel
import com.talsaro.data.model.survey.Vote
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel
import com.dradalia.talsaro.presentation.popup.SignatureDialog

/**
 * [kind] selects which survey callback; [owner] is the [NoticeReadAdapter] for 0 and 1, else the [NoticeReadFragment].
 *  0 = item participant list -> ParticipationActivity.newIntent(... position as last argument)
 *  1 = submit vote (with a signature first when the survey requires one)
 *  else = non-participant list -> ParticipationActivity.newIntent(... PagerItem.ViewType.NON_PARTICIPATION)
 */
class NoticeSurveyActionHandler(
  private val owner: Any,
  private val kind: Int
) : (Any?, Any?, Any?) -> Unit {
  override fun invoke(a1: Any?, a2: Any?, a3: Any?) {
    when (kind) {
      0 -> {
        val position = a1 as Int
        val data = a2 as NoticeModel
        val item = a3 as PollItem
        val fragment = (owner as NoticeReadAdapter).fragment
        // The list opens only for an attached view and an item whose count is not null or zero.
        // Even then, the user must either not be a parent by amIParent or the survey's
        // result_open_type must equal "all" in any case. For example, a parent can open it for a
        // survey with "ALL" and count 3, but not for any other open type.
        if (fragment.isAttachedView() && !item.count.isNullOrZero() && (!(fragment.roleInfoRepository as MyRoleRepositoryImpl).amIParent() || "all".equals(data.survey.result_open_type, ignoreCase = true))) {
          val intent = ParticipationActivity.newIntent(fragment.requireContext(), null, data.id.toLong(), item.id, 0, data.isSurveyExpired(), null, position)
          fragment.deliveredListLauncher.launch(intent)
          GoogleAnalyticsTracker.trackEvent("survey", "click", "itemParticipantLis")
        }
      }

      1 -> {
        val noticeSurveyUi = a1 as SurveyModel
        val poll = a2 as Poll
        @Suppress("UNCHECKED_CAST")
        val selectedItemList = a3 as ArrayList<PollItem>
        val fragment = (owner as NoticeReadAdapter).fragment

        val vote = Vote()
        vote.child_id = (fragment.roleInfoRepository as MyRoleRepositoryImpl).selectedChildNo

        val selectionList = arrayListOf<Selection>()
        val itemIdList = arrayListOf<Long>()
        for (pollItem in selectedItemList) {
          itemIdList.add(pollItem.id)
        }

        // All selected items go into one Selection for this poll, so the vote carries exactly one
        // selection. Selecting items 11 and 14 gives Selection(poll.id, [11, 14]), and an empty
        // selection still yields one Selection with no ids.
        val selection = Selection(poll.id, itemIdList)
        selectionList.add(selection)
        vote.selections = selectionList

        // With a required signature the vote is not sent here. SignConfirmHandler uploads the
        // saved signature image, and it cancels through the callback when that file is missing.
        if (noticeSurveyUi.required_sign) {
          val callback = VoteSignatureCallback(vote, fragment)
          val dialog = SignatureDialog(fragment.requireContext())
          dialog.setConfirmText(StringResourceIds.sign_vote)
          dialog.setOnConfirm(SignConfirmHandler(callback, fragment))

          dialog.show()
        } else {
          fragment.viewModel.apiSurveyComplete(vote)
        }
      }

      else -> {
        val noticeId = a1 as Long
        val imageUrl = a2 as Boolean
        val isSurvey = a3 as Boolean
        // For this kind the owner must be the fragment itself, not the adapter.
        val fragment = owner as NoticeReadFragment
        if (fragment.isAttachedView()) {
          val intent = ParticipationActivity.newIntent(
            fragment.requireContext(),
            imageUrl,
            noticeId,
            null,
            null,
            isSurvey,
            ParticipationViewModel.PagerItem.ViewType.NON_PARTICIPATION.ordinal,
            null
          )
          fragment.deliveredListLauncher.launch(intent)
          GoogleAnalyticsTracker.trackEvent(fragment.getTiaraPage(), "click", "participantCk|unparticipate")
        }
      }
    }
  }
}
