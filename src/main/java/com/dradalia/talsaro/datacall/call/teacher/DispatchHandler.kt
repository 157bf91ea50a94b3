/*
 * Single callback type whose kind picks the job: applying a list diff to the activity's adapter,
 * showing the on-call dialog, logging an analytics event or mapping the teacher list. The target's
 * type depends on kind, and every branch returns Unit to satisfy the Any result.
 */
package com.dradalia.talsaro.datacall.call.teacher

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel.CallListTeacherItem
import app.ui.event.Dismiss
import app.ui.event.DispatchEvent
import app.ui.event.DispatchUpdatesEvent
import app.ui.event.OnCallNowDialog

// kind에 따라 목록 갱신, 다이얼로그 표시, 이벤트 기록, 선생님 목록 매핑을 처리
class DispatchHandler(private val target: Any?, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val listEvent = p1 as DispatchEvent
            val diffResult = (listEvent as DispatchUpdatesEvent).diffResult
            val adapter = (target as CallListTeacherActivity).binding.recyclerView.adapter
            // Before the RecyclerView has an adapter, the diff is dropped.
            if (adapter != null) diffResult.dispatchUpdatesTo(adapter)
            Unit
        }
        1 -> {
            // Only a Dismiss event opens the on-call dialog; other events are ignored.
            if (p1 is Dismiss) OnCallNowDialog.showOnCallNowDialog(target as CallListTeacherActivity)
            Unit
        }
        2 -> {
            GoogleAnalyticsTracker.reportEvent((target as CallListTeacherActivity).getTrackScreenName(), "키노링크_1대1통화_키즈노트400에러팝업_확인")
            Unit
        }
        else -> handleTeacherListResponse(target as ArrayList<CallListTeacherItem>, p1 as ApiSuccess<*>)
    }
}
