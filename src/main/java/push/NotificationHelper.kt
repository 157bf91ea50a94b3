/*
 * Supplies two things for push notifications: a rolling notification id persisted in the app
 * preference store, and a small-icon resource chosen from a push target string.
 * createNotificationId reads the stored counter, advances it and writes it back, so ids keep
 * increasing across app restarts until they wrap. getIcon matches exact target names first, then
 * falls back to case-insensitive checks for bus and scheduled-item targets, using
 * isSleepingChildPushTarget for the bus group. Anything unmatched gets the launcher icon.
 */
package push

import android.content.Context
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MipmapIds
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors

open class NotificationHelper {
    /**
     * The lock is this instance, so the read-increment-write of the counter cannot interleave
     * between threads sharing one helper; separate instances do not share the lock.
     */
    @Synchronized
    fun createNotificationId(context: Context): Int {
        val userPrefStore = EntryPointAccessors.fromApplication(context.applicationContext, AppComponent::class.java).getAppPreference()
        var gcmIntentServiceId = userPrefStore.getGcmIntentServiceId()
        // Start over once the id reaches its upper bound
        if (gcmIntentServiceId == 100000) {
            gcmIntentServiceId = 0
        }
        // Worked values: a stored 5 becomes 6, and a stored 100000 resets to 0 and then becomes 1,
        // so a counter starting within range cycles through 1 to 100000.
        gcmIntentServiceId++
        userPrefStore.setGcmIntentServiceId(gcmIntentServiceId)
        // The new value is saved before it is returned, so the next call continues from it even if
        // the caller never shows a notification.
        return gcmIntentServiceId
    }

    /**
     * The first when compares target case-sensitively, so "Notice" misses the "notice" entry; none
     * of the fallback checks match it either, and it ends up with the launcher icon.
     */
    fun getIcon(
        target: String,
        pushTargetSub: String?,
    ): Int =
        when (target) {
            "notice" -> DrawableResourceIds.vic_notice
            "medication" -> DrawableResourceIds.vic_medication
            "album" -> DrawableResourceIds.vic_album
            "meal", "menu" -> DrawableResourceIds.vic_meal
            "bbs_draft", "bbs_schedule", "bbs_comment", "bbs" -> DrawableResourceIds.vic_openboard
            "report" -> DrawableResourceIds.vic_report
            "returnhome" -> DrawableResourceIds.vic_return_home
            "pay" -> DrawableResourceIds.vic_academy_payment
            "interview_parent", "interview_center" -> DrawableResourceIds.vic_interview
            "consent_created", "consent_modified", "consent_remind" -> DrawableResourceIds.vic_consent_form
            "pod_created", "pod_remind" -> DrawableResourceIds.vic_pod
            "poll" -> DrawableResourceIds.vic_notice
            "attendance", "attendance_created", "attendance_modified" -> DrawableResourceIds.vic_attendance
            "adjustment_request" -> DrawableResourceIds.vic_attendance
            "adjustment_report" -> DrawableResourceIds.vic_attendance
            "absence_parent" -> DrawableResourceIds.vic_attendance
            "absence_faculty" -> DrawableResourceIds.vic_attendance
            "admission_info_requested" -> DrawableResourceIds.ic_noti_admisson
            "smart_contract" -> DrawableResourceIds.vic_smartcontract
            "partner_post" -> DrawableResourceIds.vic_notice
            "store" -> DrawableResourceIds.vic_icon_store
            else -> if (isSleepingChildPushTarget(target)) {
                // Any of the six bus targets, in any letter case, shares the bus icon.
                DrawableResourceIds.vic_bus
            } else if (target.equals("scheduled_report_failed", ignoreCase = true) || target.equals("scheduled_report_comment_failed", ignoreCase = true) || target.equals("scheduled_report_disabled", ignoreCase = true) || target.equals("scheduled_report_comment_disabled", ignoreCase = true) || target.equals("scheduled_report_denied", ignoreCase = true) || target.equals("scheduled_report_comment_denied", ignoreCase = true)) {
                DrawableResourceIds.vic_report
            } else if (target.equals("scheduled_medication_failed", ignoreCase = true) || target.equals("scheduled_medication_disabled", ignoreCase = true) || target.equals("scheduled_medication_denied", ignoreCase = true)) {
                DrawableResourceIds.vic_medication
            } else if (target.equals("scheduled_denied", ignoreCase = true)) {
                // pushTargetSub is consulted only for "scheduled_denied"; a null sub, or one not
                // listed below, gives the launcher icon, and sub names are matched
                // case-sensitively.
                if (pushTargetSub == null) {
                    MipmapIds.ic_launcher
                } else {
                    when (pushTargetSub) {
                        "notice_comment", "notice", "poll" -> DrawableResourceIds.vic_notice
                        "report_comment", "report" -> DrawableResourceIds.vic_report
                        "bbs_comment", "bbs" -> DrawableResourceIds.vic_openboard
                        "album_comment", "album" -> DrawableResourceIds.vic_album
                        "medication" -> DrawableResourceIds.vic_medication
                        else -> MipmapIds.ic_launcher
                    }
                }
            } else {
                MipmapIds.ic_launcher
            }
        }

    /**
     * The match ignores case, so "BUS_READY" and "bus_ready" both count as bus targets.
     */
    fun isSleepingChildPushTarget(target: String): Boolean =
        target.equals("bus_ready", ignoreCase = true) ||
            target.equals("bus_started", ignoreCase = true) ||
            target.equals("bus_stop_targeted", ignoreCase = true) ||
            target.equals("bus_not_finished", ignoreCase = true) ||
            target.equals("bus_finished", ignoreCase = true) ||
            target.equals("bus_not_started", ignoreCase = true)
}
