/*
 * Turns a (notice id, payload) callback from the notice read screen into a participation action:
 * kind 0 passes the read-confirm counts to the fragment's delivered list, and any other kind opens
 * ParticipationActivity on its participation tab. The payload type must match the kind, because
 * each branch casts it with as and a mismatch throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.notice

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel

/**
 * [kind] selects the participation action.
 */
class NoticeParticipationHandler(
  private val fragment: NoticeReadFragment,
  /** 0 = a read-confirm row (passes its counts to the fragment); otherwise open the participant list of ParticipationActivity. */
  private val kind: Int
) : (Long, Any?) -> Unit {
  override fun invoke(noticeId: Long, arg: Any?) {
    when (kind) {
      0 -> {
        val data = arg as NoticeModel.ReadConfirm
        fragment.openDeliveredList(noticeId, data.read_count, data.read_not_yet)
      }

      else -> {
        val participated = arg as Boolean
        // While the fragment's view is detached nothing happens, and the analytics event is not
        // sent either.
        if (fragment.isAttachedView()) {
          fragment.startActivity(
            ParticipationActivity.newIntent(
              fragment.requireContext(),
              null,
              noticeId,
              null,
              0,
              participated,
              ParticipationViewModel.PagerItem.ViewType.PARTICIPATION.ordinal,
              null
            )
          )
          GoogleAnalyticsTracker.trackEvent(fragment.getTiaraPage(), "click", "participantCk|participate")
        }
      }
    }
  }
}
