/*
 * Collects UI events emitted as StableConstants and maps each event type to a call on
 * JoinRegisterClassNewFragment. Events of any other type match no branch and are ignored.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.common.ext.delayOnLifecycle
import com.dradalia.talsaro.presentation.core.StableConstants
import kotlinx.coroutines.flow.FlowCollector

class JoinRegisterClassEventCollector(private val fragment: JoinRegisterClassNewFragment) : FlowCollector<StableConstants> {
    override suspend fun emit(value: StableConstants) {
        when (value) {
            is JoinCompletedEvent -> fragment.doClickAddClass()

            is UpdateUIClassList -> fragment.updateUIClassList(value.listClass)

            is AlreadyJoinedGuide ->
                value.errorModel?.let { model ->
                    fragment.alreadyJoinedGuideShow(model)
                }

            is JoinIdleEvent -> fragment.processingTargetActivity()

            is JoinDefaultEvent -> fragment.delayOnLifecycle(500L) {
                // Scheduled through delayOnLifecycle with 500 ms, so it runs after the event has
                // been collected rather than immediately.
                JoinRegisterClassNewFragmentAction(fragment, 2).invoke()
            }

            is ReportSendMenuResult -> fragment.reportSendResult(value.isSuccess)

            is ShowUpdateCenterErrorDialog -> fragment.showUpdateCenterErrorDialog(value.errorCode)
        }
    }
}
