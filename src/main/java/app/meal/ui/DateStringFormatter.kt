package app.meal.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import com.dradalia.talsaro.R
import util.DateHelper
import util.StringHelper

object DateStringFormatter {
/**
 * 주어진 dateTime 문자열을 지정된 패턴으로 파싱하고, 날짜 문자열을 포맷하여 반환합니다.
 * "오늘"인지 여부에 따라 특정 스타일 (색상 강조)을 적용합니다.
 *
 * @param context Context 객체 (리소스 접근 등에 필요).
 * @param dateTime 파싱할 날짜/시간 문자열.
 * @param pattern 날짜/시간 문자열이 따르는 패턴.
 * @return 포맷되고 필요시 스타일이 적용된 SpannableString.
 */
fun getDateString(context: Context, dateTime: String, pattern: String): SpannableString? {
    val date = DateHelper.parse(dateTime, pattern)
    var formattedString = DateHelper.format(date, context.getString(R.string.date_long_yMdE))
    // Built even when the date is not today, because the same text is passed as the span target
    // below.
    val todayString = " (" + context.getString(R.string.today) + ")"

    // isToday is evaluated twice on the same input; both checks must agree so the suffix and its
    // highlight appear together.
    if (DateHelper.isToday(dateTime, pattern)) {
        formattedString += todayString
    }

    return if (DateHelper.isToday(dateTime, pattern)) {
        // Only the " (today)" suffix gets the highlight color and white text; the rest of the date
        // stays unstyled.
        StringHelper.makeSpannableString(
            context,
            formattedString,
            R.color.color_highlight,
            Color.WHITE,
            *arrayOf(todayString)
        )
    } else {
        SpannableString(formattedString)
    }
}
}
