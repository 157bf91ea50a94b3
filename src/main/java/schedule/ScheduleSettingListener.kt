package schedule

/**
 * Listener of the write screens' sending-type row (`SendingTypeLayout`): told which sending type
 * the user picked, and asked to open the schedule dialog when the scheduled time is tapped.
 */
interface ScheduleSettingListener {
    fun onItemSelected(sendingType: Int)

    fun showScheduleDialog()
}
