package com.dradalia.talsaro.fcm

/**
 * Builds the attendance push's log lazily from its data payload: kind 0 for the roll book screen,
 * any other kind for the class attendance screen.
 */
class AttendancePushLogSupplier(
    private val data: Map<String, String>,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String {
        val screen = if (kind == 0) "QrRollBookMainActivity" else "SimpleAttendanceActivity"
        return "attendance push -> $screen, action:${data["action"]}, date:${data["date"]}, " +
            "center_id:${data["center_id"]}, class_id:${data["class_id"]}, child_id:${data["child_id"]}"
    }
}
