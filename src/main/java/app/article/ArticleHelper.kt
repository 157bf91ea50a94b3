/*
 * Turns article dates into display strings and maps screens to short category keys. Each date
 * method reads a format pattern from string resources, passes `calendar.time` through
 * `DateHelper.getGMTDateString`, then renders it with `DateHelper.getLocalDateString` in that
 * pattern. The scheduled and draft variants put the result into a template string. They pick the
 * pattern by comparing the date against the current time. The remaining methods map an `Activity`
 * or its simple class name to a content key, or to a separate menu-group key. Any screen not
 * listed maps to an empty string.
 */
package app.article

import android.app.Activity
import android.content.Context
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity
import com.dradalia.talsaro.presentation.album.AlbumListActivity
import com.dradalia.talsaro.presentation.album.AlbumReadActivity
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import com.dradalia.talsaro.presentation.report.ReportListActivity
import com.dradalia.talsaro.presentation.report.ReportReadActivity
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import util.DateHelper
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A stateless singleton, so callers use its functions directly. Every result depends on the
 * current clock and on the string resources that `ViewUtils` resolves.
 */
object ArticleHelper {
    /**
     * Always uses the full year-month-day pattern, whatever the year of the date. The `Date`
     * overload further down routes here too.
     */
    fun getDateStringOnArticle(calendar: Calendar) : String {
        val format = ViewUtils.getString(StringResourceIds.dateformat_yyyyMMdd)

        return DateHelper.getLocalDateString(
                DateHelper.getGMTDateString(calendar.time),
                format
        )
    }


    // 상세 화면의 날짜: 같은 해면 연도 없는 포맷, 아니면 연도 포함 포맷
    fun getDateStringOnDetailArticle(calendar: Calendar) : String {
        // Only the YEAR fields are compared, so 31 December of last year still gets the
        // year-bearing pattern even if it was yesterday.
        val now = Calendar.getInstance()

        // Example: if the current year is 2024, a 2024 date uses the month-day-weekday-time
        // pattern and a 2023 date uses the one that adds the year.
        var format = when {
            calendar[Calendar.YEAR] == now[Calendar.YEAR] -> {
                ViewUtils.getString(StringResourceIds.time_format_japan_dateformat_MMddEahmm)
            }
            else -> {
                ViewUtils.getString(StringResourceIds.dateformat_yyyyMMddEahmm)
            }
        }

        return DateHelper.getLocalDateString(
                DateHelper.getGMTDateString(calendar.time),
                format
        )
    }

    // 임시 저장된 게시물의 날짜
    // 1) 오늘 -> ahmm
    // 2) 올해 -> MMdd
    // 3) 그 외 -> yyyyMMdd
    fun getDateStringOnSavedArticle(calendar: Calendar) : String {
        // `now` is read only by the second branch; the today check relies on `DateHelper.isToday`
        // instead.
        val now = Calendar.getInstance()
        val format = when {
            // The today test must come before the same-year test, because every date that is today
            // is also this year. With the order swapped, the time-only pattern would never be
            // chosen. Example: a draft saved this morning shows only the time, one from an earlier
            // month of this year shows month and day, and one from a previous year shows the full
            // date.
            DateHelper.isToday(calendar) -> {
                ViewUtils.getString(StringResourceIds.time_format_japan_dateformat_ahmm)
            }
            calendar[Calendar.YEAR] == now[Calendar.YEAR] -> {
                ViewUtils.getString(StringResourceIds.dateformat_MMdd)
            }
            else -> {
                ViewUtils.getString(StringResourceIds.dateformat_yyyyMMdd)
            }
        }

        // The formatted date is passed as the argument of the `date_draft_saved` template. The
        // outer `String.format` gets no arguments of its own.
        return String.format(
                Locale.getDefault(),
                ViewUtils.getString(
                        StringResourceIds.date_draft_saved,
                        DateHelper.getLocalDateString(
                                DateHelper.getGMTDateString(calendar.time),
                                format
                        )
                )
        )
    }

    // 예약된 게시물의 날짜
    fun getDateStringOnScheduledArticle(calendar: Calendar) : String {
        // The list form of a scheduled date uses the time-bearing pattern from
        // `getDateStringWhenSchedulingArticle`, not the weekday pattern from the detail screen.
        return String.format(
                Locale.getDefault(),
                ViewUtils.getString(
                        StringResourceIds.date_scheduled_saved,
                        getDateStringWhenSchedulingArticle(calendar)
                )
        )
    }

    /**
     * Same template as the method above, but the inner date comes from
     * `getDateStringOnDetailArticle`, so its pattern also carries the weekday key (`E`).
     */
    fun getDateStringOnScheduledDetailArticle(calendar: Calendar) : String {
        return String.format(
                Locale.getDefault(),
                ViewUtils.getString(
                        StringResourceIds.date_scheduled_saved,
                        getDateStringOnDetailArticle(calendar)
                )
        )
    }

    fun getDateStringWhenSchedulingArticle(calendar: Calendar) : String {
        val now = Calendar.getInstance()
        // Same-year dates drop the year. Both patterns include the `ahmm` time part, because a
        // scheduled post needs its hour and minute.
        val format = if (calendar[Calendar.YEAR] == now[Calendar.YEAR]) {
            ViewUtils.getString(StringResourceIds.dateformat_MMddahmm)
        } else {
            ViewUtils.getString(StringResourceIds.dateformat_yyyyMMddahmm)
        }

        return DateHelper.getLocalDateString(
                DateHelper.getGMTDateString(calendar.time),
                format
        )
    }

    /**
     *  예약된 게시글의 날짜 문구
     *  - 같은 해면 연도 없는 포맷, 아니면 연도 포함 포맷을 사용한다.
     */
    fun getScheduledGMTDate(date: Date?) : String {

        // `calendar` starts at the current time and is overwritten only when `date` is non-null.
        val now = Calendar.getInstance()
        val calendar = Calendar.getInstance()

        // With a null `date`, the method formats the present moment. That moment is always in the
        // current year, so the same-year pattern applies.
        if (date != null) {
            calendar.time = date
        }

        // Unlike the other scheduled helpers, this fills the `date_scheduled_saved` template
        // directly through `ViewUtils.getString`, with no extra `String.format` pass. It uses the
        // `date_long_*` pattern keys.
        return when(now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {

            true -> {
                ViewUtils.getString(
                        StringResourceIds.date_scheduled_saved,
                        DateHelper.getLocalDateString(
                                DateHelper.getGMTDateString(calendar.time),
                                ViewUtils.getString(StringResourceIds.date_long_MdEhm)
                        )
                )
            }

            else -> {
                ViewUtils.getString(
                        StringResourceIds.date_scheduled_saved,
                        DateHelper.getLocalDateString(
                                DateHelper.getGMTDateString(calendar.time),
                                ViewUtils.getString(StringResourceIds.date_long_yMdEhm)
                        )
                )
            }
        }
    }

    /**
     * Wraps the `Date` in a default-time-zone `Calendar` and delegates, so both overloads produce
     * identical output for the same instant.
     */
    fun getDateStringOnArticle(date: Date) : String {
        val calendar = Calendar.getInstance()
        calendar.time = date

        return getDateStringOnArticle(calendar)
    }

    /**
     * A null activity fails every `is` check and falls to the empty string. Read screens get a
     * `_comment` suffix. Poll writing counts as `notice`. Medication has no read-screen entry, so
     * a medication read screen also yields the empty string.
     */
    fun getCurrentActivityType(activity: Activity?) : String {
        return when(activity) {
            // 보고서
            is ReportWriteActivity,
            is ReportListActivity,
            is ReportArchiveListActivity -> "report"
            is ReportReadActivity -> "report_comment"

            // 투약
            is MedicationWriteActivity,
            is MedicationArchiveListActivity ->  "medication"

            // 앨범
            is AlbumWriteActivity,
            is AlbumListActivity,
            is AlbumArchiveListActivity -> "album"
            is AlbumReadActivity -> "album_comment"

            // 공지사항
            is NoticeWriteActivity,
            is NoticeListActivity,
            is NoticeArchiveListActivity,
            is PollWriteActivity -> "notice"
            is NoticeReadActivity -> "notice_comment"

            // 게시판
            is OpenBoardWriteActivity,
            is OpenBoardListActivity,
            is OpenBoardArchiveListActivity -> "bbs"
            is OpenBoardReadActivity -> "bbs_comment"

            else -> ""
        }
    }

    /**
     * Must stay in step with the type-based overload above. Names are matched exactly and
     * case-sensitively against simple class names, so a fully qualified name returns the empty
     * string.
     */
    fun getCurrentActivityType(activityName: String) : String {
        return when(activityName) {
            // 보고서
            "ReportWriteActivity",
            "ReportListActivity",
            "ReportArchiveListActivity" -> "report"
            "ReportReadActivity" -> "report_comment"

            // 투약
            "MedicationWriteActivity",
            "MedicationArchiveListActivity" ->  "medication"

            // 앨범
            "AlbumWriteActivity",
            "AlbumListActivity",
            "AlbumArchiveListActivity" -> "album"
            "AlbumReadActivity" -> "album_comment"

            // 공지사항
            "NoticeWriteActivity",
            "NoticeListActivity",
            "NoticeArchiveListActivity",
            "PollWriteActivity" -> "notice"
            "NoticeReadActivity" -> "notice_comment"

            // 게시판
            "OpenBoardWriteActivity",
            "OpenBoardListActivity",
            "OpenBoardArchiveListActivity" -> "bbs"
            "OpenBoardReadActivity" -> "bbs_comment"

            else -> ""
        }
    }

    /**
     * Differs from `getCurrentActivityType` in three ways. Comment keys are camelCase
     * (`reportComment`, `albumComment`). Poll writing maps to `survey` rather than `notice`.
     * `NoticeReadActivity` and `OpenBoardReadActivity` have no entry and return the empty string.
     * Since the parameter is a `Context`, only these activity subclasses match, and any other
     * context, including null, returns the empty string.
     */
    fun getGaMenuGroupName(context: Context?): String {
        return when (context) {
            is ReportWriteActivity, is ReportListActivity, is ReportArchiveListActivity -> "report"
            is ReportReadActivity -> "reportComment"
            is MedicationWriteActivity, is MedicationArchiveListActivity -> "medication"
            is AlbumWriteActivity, is AlbumListActivity, is AlbumArchiveListActivity -> "album"
            is AlbumReadActivity -> "albumComment"
            is NoticeWriteActivity, is NoticeListActivity, is NoticeArchiveListActivity -> "notice"
            is PollWriteActivity -> "survey"
            is OpenBoardWriteActivity, is OpenBoardListActivity, is OpenBoardArchiveListActivity -> "bbs"
            else -> ""
        }
    }

    /**
     * The string counterpart of the method above, with the same keys and the same gaps. It must be
     * edited together with it, matching exact simple class names.
     */
    fun getGaMenuGroupName(activityName: String): String {
        return when (activityName) {
            "ReportWriteActivity",
            "ReportListActivity",
            "ReportArchiveListActivity" -> "report"

            "ReportReadActivity" -> "reportComment"

            "MedicationWriteActivity",
            "MedicationArchiveListActivity" -> "medication"

            "AlbumWriteActivity",
            "AlbumListActivity",
            "AlbumArchiveListActivity" -> "album"

            "AlbumReadActivity" -> "albumComment"

            "NoticeWriteActivity",
            "NoticeListActivity",
            "NoticeArchiveListActivity" -> "notice"

            "PollWriteActivity" -> "survey"

            "OpenBoardWriteActivity",
            "OpenBoardListActivity",
            "OpenBoardArchiveListActivity" -> "bbs"

            else -> ""
        }
    }

}
