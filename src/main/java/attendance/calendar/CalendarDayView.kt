/*
 * A custom view that paints one calendar day: the day number, a rounded highlight for today or a
 * selected day, and a small dot coloured by attendance status. Date, selected month, selection and
 * attendance come in through the constructor. setData and setSelection replace the last two and
 * call invalidate so onDraw repaints. Text colour depends on the weekday, whether the day falls
 * outside the selected month, and whether it lies in the future. Days after the current moment are
 * drawn at reduced alpha.
 */
package attendance.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.R
import util.DateHelper
import util.DateTimeHelper
import util.DisplayUtils
import java.util.Calendar

internal class CalendarDayView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.itemViewStyle,
        defStyleRes: Int = R.style.Calendar_ItemViewStyle,
        private val date: Calendar = Calendar.getInstance(),
        private val selectedMonth: Calendar = Calendar.getInstance(),
        private var selected: Boolean,
        private var attendance: SimpleAttendance?
) : View(context, attrs, defStyleAttr) {

    private val textBounds = Rect()
    private val textPaint = TextPaint()
    private val fillPaint = Paint()

    init {
        // Text size comes from dayTextSize, resolved through defStyleAttr and defStyleRes, and is
        // 0 if none of them supplies it. recycle releases the TypedArray after reading.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, defStyleRes)
        val textSize = typedArray.getDimensionPixelSize(R.styleable.CalendarView_dayTextSize, 0).toFloat()

        textPaint.run {
            this.isAntiAlias = true
            this.textSize = textSize
        }

        typedArray.recycle()
    }

    fun getData(): SimpleAttendance? {
        return attendance
    }

    fun setData(attendance: SimpleAttendance?) {
        this.attendance = attendance
        invalidate()
    }

    fun getDate(): Long {
        return date.timeInMillis
    }

    fun getDateColor(dayOfWeek: Int, hasData: Boolean): Int {
        // Sundays use r300 or r500 and other days n90 or n700; hasData selects r300 or n90.
        return if (dayOfWeek == Calendar.SUNDAY){
            if (hasData) ViewUtils.getColor(R.color.r300) else ViewUtils.getColor(R.color.r500)
        } else{
            if (hasData) ViewUtils.getColor(R.color.n90) else ViewUtils.getColor(R.color.n700)
        }
    }

    fun getDateText(): String {
        val format = ViewUtils.getString(R.string.dateformat_iso_8601_yyyyMMdd)
        return DateTimeHelper.format(date, format)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val today = DateHelper.isToday(date)
        if (today) {
            // The pill is inset 6dp at each side and 2dp from the top, and stops 10dp above the
            // bottom to leave room for the attendance dot. A corner radius of half the height
            // rounds its ends.
            val rectF = RectF(DisplayUtils.dp2px(6).toFloat(), DisplayUtils.dp2px(2).toFloat(), (width - DisplayUtils.dp2px(6)).toFloat(), (height - DisplayUtils.dp2px(10)).toFloat())
            canvas.drawRoundRect(rectF, height / 2f, height / 2f, fillPaint.apply { this.color = ViewUtils.getColor(R.color.b600) })
            textPaint.apply {
                this.color = ViewUtils.getColor(R.color.white)
                this.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        } else {
            // Today's styling takes precedence, so a selected day that is also today shows the
            // today highlight.
            if (selected) {
                val rectF = RectF(DisplayUtils.dp2px(6).toFloat(), DisplayUtils.dp2px(2).toFloat(), (width - DisplayUtils.dp2px(6)).toFloat(), (height - DisplayUtils.dp2px(10)).toFloat())
                canvas.drawRoundRect(rectF, height / 2f, height / 2f, fillPaint.apply { this.color = ViewUtils.getColor(R.color.b50) })
            }
            textPaint.apply {
                // The flag passed as hasData is true only for past days outside the selected
                // month. For example, with June selected, a past 31 May gets it but 10 June does
                // not.
                val monthDiff = DateHelper.getDateYearMonth(date) != DateHelper.getDateYearMonth(selectedMonth)
                val overNow = date.timeInMillis > System.currentTimeMillis()
                this.color = getDateColor(date.get(Calendar.DAY_OF_WEEK), monthDiff && !overNow)
                this.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }
        }

        //텍스트 그리기
        if (date.timeInMillis > System.currentTimeMillis()) {
            //현재 시각 이후면 흐리게
            this.alpha = 0.3f
        }
        //날짜(일) 텍스트
        val text = date.get(Calendar.DAY_OF_MONTH).toString()
        // x subtracts textBounds.left twice so the visible glyphs, not the advance, are centred
        // across the width. y centres the text in the area above the bottom 10dp.
        textPaint.getTextBounds(text, 0, text.length, textBounds)

        canvas.drawText(text, ((width - textBounds.width() - textBounds.left * 2).toFloat()) / 2f, ((height - DisplayUtils.dp2px(10)).toFloat() + textBounds.height()) / 2f, textPaint)

        // Copying the property to a local lets the null check smart-cast it.
        val attendance = attendance
        if (attendance != null) {
            // Any status other than absence or present gets a transparent colour, so the circle is
            // drawn but not visible.
            when (attendance.status) {
                "absence" -> fillPaint.color = ViewUtils.getColor(R.color.r500)
                "present" -> fillPaint.color = ViewUtils.getColor(R.color.n90)
                else -> fillPaint.color = ViewUtils.getColor(R.color.transparent)
            }
            val cx = width / 2f
            // The dot sits 6dp above the bottom edge with a 2dp radius, inside the 10dp the
            // highlight leaves free.
            val cy = (height - DisplayUtils.dp2px(6)).toFloat()
            val radius = DisplayUtils.dp2px(2).toFloat()
            canvas.drawCircle(cx, cy, radius, fillPaint)
        }
    }

    fun setSelection(selected: Boolean) {
        this.selected = selected
        invalidate()
    }
}
