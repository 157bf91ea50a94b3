/*
 * Builds a log message only when invoke is called, so the text is not formatted at construction
 * time. Each public constructor fixes a kind and stores its arguments in the three untyped slots.
 * invoke switches on that kind and casts the slots back. Because the primary constructor is
 * private, only these three argument layouts can be created, and each cast matches the layout its
 * kind was built with.
 */
package analytics

import android.content.Context
import com.dradalia.talsaro.R
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivity
import com.dradalia.talsaro.webview.BaseWebViewClient
import util.DateTimeHelper
import java.util.Calendar

class AnalyticsEventSupplier private constructor(
    private val kind: Int,
    private val custom: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Any? {
    /**
     * Kind 1: both calendars are formatted with the activity's string resources, and custom
     * carries the confirmation flag into the message.
     */
    constructor(
        first: Calendar,
        second: RollbookAttendanceActivity,
        third: Calendar,
        custom: Boolean,
    ) : this(1, custom, first, second, third)

    /**
     * Kind 2: first is the received error text, second an optional code and third the client;
     * invoke sends them to the else branch.
     */
    constructor(
        custom: Boolean,
        second: Int?,
        first: String,
        third: BaseWebViewClient,
    ) : this(2, custom, first, second, third)

    constructor(
        custom: Boolean,
        first: String,
        second: String,
        third: String,
    ) : this(0, custom, first, second, third)

    override fun invoke(): Any? =
        when (kind) {
            // Same shape as GoogleAnalyticsTracker.trackEvent's log line, e.g. custom true with
            // "a", "b", "c" gives "trackEvent : [GA_EVENT_CUSTOM], a_b, c".
            0 -> "trackEvent : ${
                StringBuilder(if (custom) "[GA_EVENT_CUSTOM]\n" else "[GA_EVENT]\n")
                    .append(first as String).append("_").append(second as String).append("\n").append(third as String)
                    .toString()
            }".replace("\n", ", ")

            1 -> {
                // The activity is used only as a Context to read the date pattern resource.
                val context: Context = second as RollbookAttendanceActivity
                val attendancePattern = context.getString(R.string.date_long_Mdhm)
                val attendance = DateTimeHelper.format(first as Calendar, attendancePattern)
                val returnPattern = context.getString(R.string.date_long_Mdhm)
                "validateValue, attendance:$attendance, return:${
                    DateTimeHelper.format(third as Calendar, returnPattern)
                }, isConfirmedIncorrectReturnTime:$custom"
            }

            else -> {
                val receivedError = first as String
                val errorResponse = third as BaseWebViewClient
                // All four values, including a null code, go to describeReceivedError as given,
                // and its result is the message.
                BaseWebViewClient.describeReceivedError(custom, second as Int?, receivedError, errorResponse)
            }
        }
}
