/*
 * Extension helpers that show a temperature with its Celsius unit, pick a text color from status
 * flags and show a measurement time. getFormattedTime reformats an HH:mm string with a localized
 * pattern for applyTimeFormat.
 */
package app.bluetooth

import android.widget.TextView
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import util.DateHelper

/**
 * TextViewに体温を表示
 */
fun TextView.applyTemperatureFormat(temperature: Double?) {
    // A null temperature shows a dash with no space before the unit, while 36.5 shows as 36.5, a
    // space and the unit.
    text = String.format(
        if (temperature != null) "%s %s" else "%s%s",
        temperature?.toString() ?: "-",
        ViewUtils.getString(StringResourceIds.celsius),
    )
}

/**
 * TextViewの文字色を設定
 */
fun TextView.applyTemperatureTextColor(
    isKidsnoted: Boolean,
    isGrammarDoubt: Boolean,
    isB600: Boolean,
) {
    setTextColor(
        ViewUtils.getColor(
            when {
                // Flags are checked in order, so isKidsnoted wins over the others, and gray_10
                // applies only when all three are false.
                isKidsnoted -> ResourceIds2.kidsnotered
                isGrammarDoubt -> ResourceIds2.grammar_doubt
                isB600 -> ResourceIds2.b600
                else -> ResourceIds2.gray_10
            }
        )
    )
}

/**
 * TextViewに測定時刻を表示
 */
fun TextView.applyTimeFormat(temperature: String?) {
    // When the time can't be parsed, the view's current text stays unchanged.
    val text = getFormattedTime(temperature) ?: return
    setText(text)
}

/**
 * 検温時刻の文字列表現を返す
 */
fun getFormattedTime(temperature: String?): String? {
    val dateformat_ahmm3 =
        ViewUtils.getString(StringResourceIds.dateformat_ahmm3)
    val expectedFormat: DateFormat =
        SimpleDateFormat(dateformat_ahmm3, Locale.getDefault())

    val inputFormatedTemperature = DateHelper.getCalendar(
        temperature,
        "HH:mm"
    )?.run {
        time?.run {
            expectedFormat.format(this)
        }
    }

    return inputFormatedTemperature
}
