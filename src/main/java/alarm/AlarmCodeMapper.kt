package alarm

/**
 * The alarm list's codes and the push targets they open. The alarm list carries the push target
 * names themselves as codes (its rows compare the raw code with "report", "scheduled_report_denied",
 * ... as the push handler compares targets), so a code is its own target; the scheduled-post
 * failures that have no destination screen are told apart by their disabled and denied types.
 */
object AlarmCodeMapper {

    private val scheduledDisabledTypes = setOf(
        "scheduled_report_disabled",
        "scheduled_report_comment_disabled",
        "scheduled_medication_disabled",
    )

    private val scheduledDeniedTypes = setOf(
        "scheduled_denied",
        "scheduled_report_denied",
        "scheduled_report_comment_denied",
        "scheduled_medication_denied",
    )

    @JvmStatic
    fun alarmCodeToTarget(code: String): String = code

    @JvmStatic
    fun isScheduledDisabledType(target: String?): Boolean =
        target != null && scheduledDisabledTypes.any { it.equals(target, ignoreCase = true) }

    @JvmStatic
    fun isScheduledDeniedType(target: String?): Boolean =
        target != null && scheduledDeniedTypes.any { it.equals(target, ignoreCase = true) }
}
