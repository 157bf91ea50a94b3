/*
 * Suspending callback that passes a received, possibly null, children list and the stored callback
 * to the activity for display.
 */
package com.dradalia.talsaro.rollbook

import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel
import session.UserSession

class ChildCareChildrenLoader(
    private val activity: RollBookMainActivity,
    private val callback: ChildrenCallback,
) : suspend (List<ConnectionChildModel>?) -> Unit {
    override suspend operator fun invoke(children: List<ConnectionChildModel>?) {
        val enrollment = UserSession.selectedEnrollment ?: return
        // A child id of -1 skips display, as does having no selected enrollment.
        if (enrollment.child == -1L) {
            return
        }

        activity.showChildren(children, callback)
    }
}
