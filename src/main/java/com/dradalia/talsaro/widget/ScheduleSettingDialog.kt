/*
 * Shows a bottom-sheet dialog for choosing when an article is sent. It offers three suggested
 * times, the last-used time and a user-picked time, held as indices 0 to 4 of recommendedTimes.
 * Tapping a row only sets temporarySelectedItem and repaints the rows. Confirming copies that
 * index into confirmedSelection, logs analytics and passes the matching Calendar to
 * onConfirmListener before dismissing. The custom row goes through a date-time picker whose result
 * the customScheduledTime setter writes into slot 4, so that slot must be filled before index 4 is
 * selected or confirmed.
 */
package com.dradalia.talsaro.widget

import analytics.GoogleAnalyticsTracker
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.article.ArticleHelper
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.WebviewActivity
import app.databinding.ScheduleSettingBinding
import androidx.core.content.ContextCompat
import util.DateHelper
import java.util.Calendar

/**
  * 예약 발송 팝업
  */
open class ScheduleSettingDialog(
    activityContext: Context,

    private val useAltSchedule: Boolean,
    private val seed: Long,
    showQuestionMark: Boolean,
    val hasCustomInput: Boolean = false,
    val isSpecialLayout: Boolean = false,
    val timeText: String? = null,     // 설정되어 있는 시간을 표시한다.
    var onConfirmListener: ((Calendar) -> Unit)
) : BottomSheetDialogView(activityContext), View.OnClickListener {
    private val dialogContext = activityContext
    /**
     * Inflated once at construction, and init installs its root as the sheet content, so every row
     * view used later belongs to this binding.
     */
    val binding3: ScheduleSettingBinding = ScheduleSettingBinding.inflate(layoutInflater)

    /**
     * Built with true so the custom slot starts as a fresh Calendar at the current time; passing
     * false reads recommendedTimes[4], which needs this list to exist already.
     */
    var recommendedTimes = createRecommendedTimes(true)

    /**
     * 직접 입력된 시간.
     */
    var customScheduledTime: Calendar? =null
        set(value) {
            // A null value puts back the default prompt label; any other value shows the formatted
            // scheduling date.
            if (value == null) {
                binding3.lblSelectDateTime.text = context.getString(StringResourceIds.select_date_time);
            }
            else {
                binding3.lblSelectDateTime.text = ArticleHelper.getDateStringWhenSchedulingArticle(value);
            }
            field = value;
            // Copies the instant into the existing slot-4 Calendar rather than replacing it, so
            // confirming index 4 returns the picked time; setting null leaves slot 4 at its
            // previous time.
            if (value != null && value.time != null) {
                recommendedTimes[4].time = value.time;
            }
        }

    /**
     * Passed unchanged to the date-time picker when the custom row is tapped.
     */
    var keepUpToday: Boolean = false

    /**
     * Both indices use -1 for no selection and otherwise 0 to 4, matching the positions in
     * recommendedTimes.
     */
    var confirmedSelection:Int = -1; //사용자가 Confirm 버튼을 클릭해서 결정한 스케쥴 설정 시간
    var temporarySelectedItem:Int = -1; //임시로 선택된 Item; 아직 Confirm 버튼을 누르지 않았다.

    /**
     * 몇 일 동안 예약작업을 하도록 허용할 것인지.
     */
    private var scheduleDays:Int = 14;

    /**
     * Computed once from the hosting context's class name and reused as the menu part of every
     * analytics label.
     */
    private val menuGroupName: String = ArticleHelper.getGaMenuGroupName(activityContext.javaClass.simpleName)

    /**
     * 임시로 선택된 상태의 ViewRes
     */
    fun getTemporarySelectedItemViewRes(): Int {
        // Maps an index to its row view id; -1 or any other out-of-range index gives -1.
        return when (temporarySelectedItem) {
            0 -> ViewIds.layout0
            1 -> ViewIds.layout1
            2 -> ViewIds.layout2
            3 -> ViewIds.layout3
            4 -> ViewIds.layout_custom_input
            else -> -1
        }
    }

    init {
        super.setLayoutContentView(this.binding3.root)
        super.setTitleSimple(StringResourceIds.setting_scheduled_time)
        
        super.setConfirmBtnColor(DrawableResourceIds.button_shape_essential)

        super.setButtonConfirmListener(ScheduleSettingClickListener(this,0))

        this.binding3.let {
            // All five rows and the help button share this dialog as their click listener, so
            // onClick tells them apart by view id.
            it.layout0.setOnClickListener(this)
            it.layout1.setOnClickListener(this)
            it.layout2.setOnClickListener(this)
            it.layout3.setOnClickListener(this)
            it.layoutCustomInput.setOnClickListener(this)

            it.buttonQuestionMark.setOnClickListener(this)
            super.setButtonConfirmListener(ScheduleSettingClickListener(this,1))
            super.setOnShowListener(DialogShowListener(this,1))

            // The help button is shown only when the constructor flag asks for it.
            if (showQuestionMark) it.buttonQuestionMark.visibility = View.VISIBLE
            else it.buttonQuestionMark.visibility = View.GONE

        }

    }


    /**
     * Returns the today label when cal is today and the tomorrow label when cal moved back one day
     * is today; every other date gets the monday_long string. Cloning keeps the caller's Calendar
     * unchanged.
     */
    open fun getDateOfWeek(cal: Calendar): String {
        val dateHelper = DateHelper
        return if (dateHelper.isToday(cal)) context.getString(StringResourceIds.today)
        else if (dateHelper.isToday((cal.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) })) context.getString(StringResourceIds.tomorrow)
        else context.getString(StringResourceIds.monday_long)
    }
     
    /**
     * Joins the day label and an AM or PM label with a space, for example the today label followed
     * by the pm label for 14:30 today.
     */
    fun getDateTimeLabel(calendar: Calendar):String {
        val dateStr = getDateOfWeek(calendar);
        val amOrPm = if (DateHelper.isAM(calendar)) context.getString(StringResourceIds.am) else context.getString(StringResourceIds.pm);
        return dateStr + " " + amOrPm;
    }


    /**
     * Builds the five row times in index order: three suggestions, the last-used time, then the
     * custom slot.
     */
    fun createRecommendedTimes(notChangeCustomScheduledTime: Boolean): List<Calendar> {
        val first = Calendar.getInstance()
        val second = Calendar.getInstance()
        val third = Calendar.getInstance()
        val recent = Calendar.getInstance()
        // True starts the custom slot at the current time; false keeps the Calendar already in
        // slot 4.
        val custom = if (notChangeCustomScheduledTime) Calendar.getInstance() else recommendedTimes[4]
        // With useAltSchedule true, all three suggestions fall before 16:00; otherwise the third
        // is in the evening.
        when (useAltSchedule) {
            true -> {
                // seed % 3 picks one triple. For example, seed 7 gives 1, so here the times are
                // 8:30, 10:00 and 15:00, and the other branch gives 8:30, 15:00 and 19:30. A
                // negative seed leaves a negative remainder that matches no branch, so the three
                // keep the current clock time. Only hour and minute are set; seconds and
                // milliseconds stay as they were at the call.
                when (seed % 3L) {
                    0L -> {
                        first[Calendar.HOUR_OF_DAY] = 8
                        first[Calendar.MINUTE] = 0

                        second[Calendar.HOUR_OF_DAY] = 9
                        second[Calendar.MINUTE] = 30

                        third[Calendar.HOUR_OF_DAY] = 14
                        third[Calendar.MINUTE] = 30
                    }
                    1L -> {
                        first[Calendar.HOUR_OF_DAY] = 8
                        first[Calendar.MINUTE] = 30

                        second[Calendar.HOUR_OF_DAY] = 10
                        second[Calendar.MINUTE] = 0

                        third[Calendar.HOUR_OF_DAY] = 15
                        third[Calendar.MINUTE] = 0
                    }
                    2L -> {
                        first[Calendar.HOUR_OF_DAY] = 9
                        first[Calendar.MINUTE] = 0

                        second[Calendar.HOUR_OF_DAY] = 10
                        second[Calendar.MINUTE] = 30

                        third[Calendar.HOUR_OF_DAY] = 15
                        third[Calendar.MINUTE] = 30
                    }
                }
            }
            else -> {
                when (seed % 3L) {
                    0L ->   {
                        first[Calendar.HOUR_OF_DAY] = 8
                        first[Calendar.MINUTE] = 0
    
                        second[Calendar.HOUR_OF_DAY] = 14
                        second[Calendar.MINUTE] = 30
    
                        third[Calendar.HOUR_OF_DAY] = 19
                        third[Calendar.MINUTE] = 0
                    }
                    1L -> {
                        first[Calendar.HOUR_OF_DAY] = 8
                        first[Calendar.MINUTE] = 30
    
                        second[Calendar.HOUR_OF_DAY] = 15
                        second[Calendar.MINUTE] = 0
    
                        third[Calendar.HOUR_OF_DAY] = 19
                        third[Calendar.MINUTE] = 30
                    }
                    2L -> {
                        first[Calendar.HOUR_OF_DAY] = 9
                        first[Calendar.MINUTE] = 0
    
                        second[Calendar.HOUR_OF_DAY] = 15
                        second[Calendar.MINUTE] = 30
    
                        third[Calendar.HOUR_OF_DAY] = 20
                        third[Calendar.MINUTE] = 0
                    }
                }
            }
        }

        // When DateHelper.getCalendar returns a Calendar, only its hour and minute are copied onto
        // today; when it returns null, slot 3 keeps the current time.
        DateHelper.getCalendar(timeText, "HH:mm")?.let {
            recent[Calendar.HOUR_OF_DAY] = it[Calendar.HOUR_OF_DAY]
            recent[Calendar.MINUTE] = it[Calendar.MINUTE]
        }

        // The first four pass through initDate, which may move them to a later day; the custom
        // slot is used as it is.
        val list = listOf<Calendar>(
            initDate(first), initDate(second), initDate(third), initDate(recent), custom
        )
        return list
    }


    /**
     * Changes and returns the same Calendar it is given.
     */
    open fun initDate(cal: Calendar): Calendar {
        // A time that DateHelper.isBefore flags, or that isScheduledSendAvailable rejects, is
        // moved forward one day, and only once, with no recheck afterwards.
        if (DateHelper.isBefore(cal, "yyyy-MM-dd'T'HH:mm:ss'Z'")||!isScheduledSendAvailable(cal)) {
            cal.add(Calendar.DATE, 1)
        }
        // Weekend dates move to Monday: Saturday gets 2 days and Sunday 1. For example, on a
        // Friday at 21:00 an 8:00 suggestion is already past, so it becomes Saturday 8:00 and then
        // Monday 8:00.
        when (cal[Calendar.DAY_OF_WEEK]) {
            Calendar.SATURDAY -> cal.add(
                Calendar.DATE, 2
            )
            Calendar.SUNDAY -> cal.add(Calendar.DATE, 1)
        }
        return cal
    }

    fun isScheduledSendAvailable(scheduledTime: Calendar?,reasonListener:((Int) -> Unit)?=null): Boolean {
        // A null time is unavailable and reports no reason.
        val cal:Calendar = scheduledTime ?: return false;

        val calNow = Calendar.getInstance();

        // 현재보다 10분 이후 이어야 한다.
        val calTen = Calendar.getInstance(); 
        // Anything up to ten minutes from now is rejected by the second rule.
        calTen.add(Calendar.MINUTE, 10);
        val calTwoD = Calendar.getInstance();
        // The upper bound is 14 days ahead with hour and minute zeroed but seconds and
        // milliseconds kept from now. So from any time on day 1, an accepted time must fall before
        // roughly the start of day 15. This uses 14 directly, not scheduleDays.
        calTwoD.add(Calendar.DATE,14);
        calTwoD.set(Calendar.HOUR_OF_DAY,0);
        calTwoD.set(Calendar.MINUTE,0);
        
        // 현재 시간 이전으로는 못 간다.
        if(!cal.after(calNow)){
            // The rules are checked in order and only the first one that fails reaches
            // reasonListener, so a past time reports the past-time reason rather than the
            // ten-minute one.
            reasonListener?.invoke(StringResourceIds.cant_be_set_before_current);
        }
        // 10분 이내로 설정할 수 없다.
        else if(!cal.after(calTen)){
            reasonListener?.invoke(StringResourceIds.cant_be_set_before_ten);
        }
        // 14일 이후로 설정할 수 없다.
        else if(!cal.before(calTwoD)){
            reasonListener?.invoke(StringResourceIds.cant_be_scheduled_after_14_days);
        }
        else return true;

        // Reached only after one of the rules failed.
        return false;
    }

    /**
     * 현재 시각 이후인지 확인한다.
     */
    fun isValidScheduledTimeAtCurrent(calendar: Calendar?): Boolean {
        // Uses a strict after, so a time equal to now counts as invalid.
        if (calendar == null) return false
        val current = Calendar.getInstance()
        return calendar.after(current)
    }

    /**
     * 임시 선택 아이템이 변경될 때 실시간으로 반영하기 위해 UI를 업데이트한다.
     */
    fun updateSelectionUi() {
        //임시 선택 아이템을 -1로 만든 경우 직접입력 라벨을 다시 원래대로 만들어야 한다.
        if (temporarySelectedItem == -1) customScheduledTime = null

        binding3.let {
             
            // Every row is first reset to the plain border, so at most the selected row ends up
            // highlighted.
            it.layout0.setBackgroundResource(DrawableResourceIds.shape_rounded8_gray2_border)
            it.layout1.setBackgroundResource(DrawableResourceIds.shape_rounded8_gray2_border)
            it.layout2.setBackgroundResource(DrawableResourceIds.shape_rounded8_gray2_border)

             
            it.layout3.setBackgroundResource(DrawableResourceIds.shape_rounded8_gray2_border)

             
            it.layoutCustomInput.setBackgroundResource(DrawableResourceIds.shape_rounded8_gray2_border)

            // The confirm button is enabled only while some index is selected.
            findViewById<TextView?>(ViewIds.btn_confirm)?.isEnabled = temporarySelectedItem != -1
            // With no selection the lookup id is -1, and the ?. skips the highlight when no view
            // is found.
            findViewById<LinearLayout?>(getTemporarySelectedItemViewRes())?.setBackgroundResource(DrawableResourceIds.shape_rounded8_essential_border)

            // The enabled or dimmed state of the rows is applied again after every selection
            // change.
            setScheduleTimeButtonUI()
        }
    }

    /**
     * 사용자가 컨펌 버튼을 눌러서, 컨펌한 경우.
     */
    fun confirmSelection() {
        confirmedSelection = temporarySelectedItem

        val menuGroupNm = menuGroupName

        // Indices 0 to 2 are logged as recommend1 to recommend3, 3 as recent and 4 as manually;
        // any other value logs nothing.
        if(confirmedSelection==0||confirmedSelection==1||confirmedSelection==2) {
            GoogleAnalyticsTracker.trackEvent("popup", "confirm", "timeSetting | " + menuGroupNm + " | " + "recommend"+(confirmedSelection+1))
            reportTiaraEvent("rec${confirmedSelection+1}", "save")
        }
        else if(confirmedSelection==3) {
            GoogleAnalyticsTracker.trackEvent("popup", "confirm", "timeSetting | " + menuGroupNm + " | " + "recent")
            reportTiaraEvent("recent", "save")
        }
        else if(confirmedSelection==4){
            GoogleAnalyticsTracker.trackEvent("popup", "confirm", "timeSetting | " + menuGroupNm + " | " + "manually")
            reportTiaraEvent("manually", "save")
        }

         

        // Needs temporarySelectedItem to be 0 to 4; the listener gets the Calendar held in that
        // slot.
        onConfirmListener.invoke(recommendedTimes[temporarySelectedItem])

        // Dismissed only after the listener has run.
        this.dismiss()

    }

    /**
     * 레이아웃을 활성 상태로 표시한다.
     */
    fun setItemActive(layout: LinearLayout, title: TextView, date: TextView) {
        // Enables the row and sets the title to gray_9 and the date to gray_6, the counterpart of
        // setToDimmed.
        layout.isEnabled = true
        title.setTextColor(ContextCompat.getColor(context, ColorResourceIds.gray_9))
        date.setTextColor(ContextCompat.getColor(context, ColorResourceIds.gray_6))
    }

    override fun onClick(v: View) {
        val viewId = v.id

        when (viewId) {
            ViewIds.layout0,
            ViewIds.layout1,
            ViewIds.layout2,
            ViewIds.layout3 -> {
                // The fixed rows are selected right away, with no availability check.
                setTemporarySelectedItemByViewRes(v.id)
            }
            ViewIds.layout_custom_input -> {
                context.let {
                    // The picker gets scheduleDays, keepUpToday and isScheduledSendAvailable as
                    // its check. On a result, customScheduledTime is set first so slot 4 holds the
                    // time before selecting index 4 repaints the rows.
                    DateTimePickerLauncher(it, scheduleDays, keepUpToday, this::isScheduledSendAvailable) { calendar: Calendar ->
                        customScheduledTime = calendar
                        setTemporarySelectedItemByViewRes(v.id)
                    }
                }
            }
            ViewIds.button_question_mark -> {
                dialogContext.apply { 
                    // Opens WebviewActivity with url and title extras, started from the activity
                    // context given to the constructor.
                    Intent(dialogContext, WebviewActivity::class.java).also { intent->
                        intent.putExtra("url", "https://links.example/schedule-help")
                        intent.putExtra("title", "예약발송")
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 예약 시간 버튼들의 활성/비활성 UI를 처리한다.
     */
    open fun setScheduleTimeButtonUI() {
        binding3.apply {
            layout0.apply{
                setItemActive(this, lblTitle0, lblDate0)
            }
            layout1.apply {
                setItemActive(this, lblTitle1, lblDate1)
            }
            layout2.apply {
                setItemActive(this, lblTitle2, lblDate2)
            }
            // The recent row is enabled only when timeText parses as HH:mm, the same parse that
            // fills slot 3; the custom row is not touched here.
            val lastTimeSendCalendar: Calendar? = DateHelper.getCalendar(timeText, "HH:mm")
            when(lastTimeSendCalendar) {
                null -> {
                    layout3.apply{
                        setToDimmed(this, lblTitle3, lblDate3)
                    }
                }
                else -> {
                    layout3.apply {
                        setItemActive(this, lblTitle3, lblDate3)
                    }
                }
            }
        }
    }

    /**
     * 임시로 선택된 아이템을 정한다.
     */
    fun setTemporarySelectedItemByViewRes(viewRes:Int) {
        // The reverse of getTemporarySelectedItemViewRes; an unknown id clears the selection, and
        // updateSelectionUi then also resets the custom label.
        temporarySelectedItem = when (viewRes) {
            ViewIds.layout0 -> 0
            ViewIds.layout1 -> 1
            ViewIds.layout2 -> 2
            ViewIds.layout3 -> 3
            ViewIds.layout_custom_input -> 4
            else -> -1
        }

        updateSelectionUi()
    }
    
    /**
     * 레이아웃을 비활성(흐림) 상태로 표시한다.
     */
    fun setToDimmed(layout: LinearLayout, title: TextView, date: TextView) {
        // Disables the row and greys both texts with gray_4, so a dimmed row no longer acts on
        // clicks.
        layout.isEnabled = false
        title.setTextColor(ContextCompat.getColor(context, ColorResourceIds.gray_4))
        date.setTextColor(ContextCompat.getColor(context, ColorResourceIds.gray_4))
    }

    override fun show() {
        super.show()
        // The view event is logged after the sheet is shown.
        GoogleAnalyticsTracker.trackEvent("popup", "view", "timeSetting | " + menuGroupName)
    }

    /**
     * 필요하면 선택 상태를 초기화한 뒤 다이얼로그를 띄운다.
     * @param clearTemporarySelectedItemIndex 이 항목이 true인 경우 임시 선택 아이템과 확정된 선택을 -1로 만든다.
     */
    fun show(clearTemporarySelectedItemIndex: Boolean) {
        // Clears both indices before showing; the rows are not repainted here.
        if (clearTemporarySelectedItemIndex) {
            temporarySelectedItem = -1
            confirmedSelection = -1
        }
        // Goes through the no-argument show, so the view event is logged in both cases.
        show()
    }

    // 기본 구현은 아무것도 하지 않으며, 하위 클래스에서 재정의할 수 있다.
    open fun reportTiaraEvent(event: String, verb: String) {
    }

    companion object
}
