/*
 * Applies one bulk attendance change to the whole class through the fragment's view model. True is
 * passed for everyone present and false for ending the class. An analytics event is logged only
 * when the shared reportRef flag is set.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import analytics.GoogleAnalyticsTracker
import kotlin.jvm.internal.Ref

// kind 0 marks everyone present, any other kind ends the class for everyone
internal class UpdateAllAttendanceAction(
    private val fragment: SimpleAttdClassDetailFragment,
    private val reportRef: Ref.BooleanRef,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> with(fragment) {
                viewModel.updateAllAttendance(true)
                // The flag is read when the action runs, not when it is created, so the owner can
                // switch reporting on or off after building this action.
                if (reportRef.element) {
                    GoogleAnalyticsTracker.reportEvent(
                        screenName,
                        "출석부_전체_전체출석"
                    )
                }
            }
            else -> with(fragment) {
                // Other kinds pass false, so any kind other than 0 ends the class for everyone.
                viewModel.updateAllAttendance(false)
                if (reportRef.element) {
                    GoogleAnalyticsTracker.reportEvent(
                        screenName,
                        "출석부_전체_수업종료"
                    )
                }
            }
        }
    }
}
