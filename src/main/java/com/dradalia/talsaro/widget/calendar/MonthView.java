/*
 * Shows one month as a seven-column grid of day cells under an optional weekday header, inside a
 * LinearLayout. The constructors read styled attributes into public fields, inflate the layout and
 * attach a MonthAdapter to the grid. They then call setYearMonth(null) to load the current month.
 * setYearMonth fills the adapter's day list with whole weeks, padding the month with days from the
 * months before and after. Cell clicks are mapped to the adapter item and passed to the
 * DayClickListener, if one is set.
 */
package com.dradalia.talsaro.widget.calendar;


import monthcalendar.CalendarDay;
import monthcalendar.MonthAdapter;
import monthcalendar.DayClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.DrawableResourceIds;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.StyleableIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.Calendar;

import androidx.core.content.ContextCompat;

import util.DisplayUtils;

public class MonthView extends LinearLayout implements AdapterView.OnItemClickListener {

    /**
     * Minimum header height in pixels, from week_minHeight or 16dp by default.
     */
    public int weekMinHeight;

    public int weekTextSize;
    public int weekTextColor;
    public int weekTextColorSunday;
    public int weekBackgroundColor;

    /**
     * Day cell sizes in pixels, 56dp high and 14sp text by default.
     */
    public int dayMinHeight;
    public int dayTextSize;

    public int dayTextColor;
    public int dayTextColorSunday;
    public int dayTextColorDimmed;
    public int dayTextColorSundayDimmed;
    public int dayTextColorToday;
    public int dayBackgroundRes;
    public int todayBackgroundRes;

    /**
     * Set in applyAttributes to 7dp on the left and right and 2dp on the top and bottom, then
     * applied to each header label.
     */
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;

    /**
     * The root background is painted with dividerColor, and gaps of dividerHeight are left below
     * the header, between grid rows and below the grid, so the colour shows through as divider
     * lines.
     */
    public int dividerColor;
    public int dividerHeight;

    public LinearLayout rootLayout;

    public LayoutInflater inflater;

    public MonthAdapter adapter;

    /**
     * Decides the header order, adapter.sundayIndex and how far setYearMonth steps back before the
     * 1st.
     */
    public boolean startSunday = true;
    public boolean showWeek = true;

    public LinearLayout dayOfWeekLayout;

    /**
     * Stays false until the delay in startTodayFocusEffect has passed.
     */
    public boolean isInitialized;

    public ExpandableHeightGridView dayGrid;

    /**
     * While this is null, cell clicks are ignored.
     */
    public DayClickListener customDayView;

    /**
     * Each constructor passes to applyAttributes; with null attrs every value takes its default.
     */
    public MonthView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(context, attrs);
    }

    /**
     * String ids ordered Sunday to Saturday, so index equals Calendar.DAY_OF_WEEK minus one, and
     * index 0 is Sunday.
     */
    public final int weekDays[] = {StringResourceIds.sunday, StringResourceIds.monday, StringResourceIds.tuesday, StringResourceIds.wednesday, StringResourceIds.thursday, StringResourceIds.friday, StringResourceIds.saturday};

    /**
     * Order matters: attributes are read first because the layout setup uses dividerHeight and
     * showWeek, and the adapter must exist before setYearMonth reads adapter.calendar.
     */
    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableIds.MonthView);
        try {

            showWeek = a.getBoolean(StyleableIds.MonthView_showWeek, true);
            startSunday = a.getBoolean(StyleableIds.MonthView_startSunday, true);

            weekMinHeight = a.getDimensionPixelSize(StyleableIds.MonthView_week_minHeight, DisplayUtils.dp2px(16));

            weekTextSize = a.getDimensionPixelSize(StyleableIds.MonthView_week_textSize, DisplayUtils.sp2px(getContext(), 11.0F));
            weekTextColor = a.getColor(StyleableIds.MonthView_week_textColor, ContextCompat.getColor(context, ColorResourceIds.gray_7));
            weekTextColorSunday = a.getColor(StyleableIds.MonthView_week_textColorSunday, ContextCompat.getColor(context, ColorResourceIds.gray_3));
            weekBackgroundColor = a.getColor(StyleableIds.MonthView_week_backgroundColor, ContextCompat.getColor(context, ColorResourceIds.white));

            dayMinHeight = a.getDimensionPixelSize(StyleableIds.MonthView_day_minHeight, DisplayUtils.dp2px(56));

            dayTextSize = a.getDimensionPixelSize(StyleableIds.MonthView_day_textSize, DisplayUtils.sp2px(getContext(), 14.0F));

            dayTextColor = a.getColor(StyleableIds.MonthView_day_textColor, ContextCompat.getColor(context, ColorResourceIds.gray_7));
            dayTextColorDimmed = a.getColor(StyleableIds.MonthView_day_textColorDimmed, ContextCompat.getColor(context, ColorResourceIds.gray_3));
            dayTextColorSunday = a.getColor(StyleableIds.MonthView_day_textColorSunday, ContextCompat.getColor(context, ColorResourceIds.gray_3));
            dayTextColorSundayDimmed = a.getColor(StyleableIds.MonthView_day_textColorSundayDimmed, ContextCompat.getColor(context, ColorResourceIds.gray_3));
            dayTextColorToday = a.getColor(StyleableIds.MonthView_day_textColorToday, ContextCompat.getColor(context, ColorResourceIds.white));


            dividerColor = a.getColor(StyleableIds.MonthView_divider_color, ContextCompat.getColor(context, ColorResourceIds.gray_4));
            dividerHeight = a.getDimensionPixelSize(StyleableIds.MonthView_divider_height, DisplayUtils.dp2px(.7f));

            dayBackgroundRes = a.getResourceId(StyleableIds.MonthView_day_background, DrawableResourceIds.selector_monthview_day);
            todayBackgroundRes = a.getResourceId(StyleableIds.MonthView_day_backgroundToday, DrawableResourceIds.selector_monthview_today);

        } finally {
            // Recycled in finally so the TypedArray is released even when reading a value throws.
            a.recycle();
        }

        paddingTop = DisplayUtils.dp2px(2);
        // Sets all four paddings to 2dp; the next line then overrides left and right with 7dp.
        paddingLeft = paddingRight = paddingBottom = paddingTop;
        paddingLeft = paddingRight = DisplayUtils.dp2px(7);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, the inflater attaches the inflated views to this view and returns
        // the root, so rootLayout is this MonthView.
        rootLayout = (LinearLayout) inflater.inflate(LayoutResourceIds.widget_calendar_month, this);

        dayOfWeekLayout = (LinearLayout) rootLayout.findViewById(ViewIds.layoutDayOfWeek);

        dayGrid = (ExpandableHeightGridView) rootLayout.findViewById(ViewIds.gridCalendar);

        dayGrid.setOnItemClickListener(this);

        if (rootLayout != null) {
            rootLayout.setBackgroundColor(dividerColor);
        }

        if (dayOfWeekLayout != null) {
            if (showWeek) {

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dayOfWeekLayout.getLayoutParams();
                // The bottom margin leaves a strip as high as a divider under the header, where
                // the root's divider colour shows.
                layoutParams.bottomMargin = dividerHeight;

                dayOfWeekLayout.setLayoutParams(layoutParams);

            }
        }

        if (dayGrid != null) {
            // Spacing between grid rows shows the root background as horizontal lines.
            dayGrid.setVerticalSpacing(dividerHeight);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dayGrid.getLayoutParams();

            layoutParams.bottomMargin = dividerHeight;
            dayGrid.setLayoutParams(layoutParams);

        }

        if (showWeek) {
            initDayOfWeek(dayOfWeekLayout);
            dayOfWeekLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE makes the header take no space at all.
            dayOfWeekLayout.setVisibility(View.GONE);
        }

        adapter = new MonthAdapter(this);
        dayGrid.setAdapter(adapter);
        setYearMonth(null);
    }

    /**
     * Rebuilds the header as seven equally weighted labels; removeAllViews stops repeated calls
     * from adding extra labels.
     */
    public void initDayOfWeek(LinearLayout dayOfWeekLayout) {
        if (dayOfWeekLayout == null) return;

        dayOfWeekLayout.setMinimumHeight(weekMinHeight);

        dayOfWeekLayout.setGravity(Gravity.CENTER_VERTICAL);
        dayOfWeekLayout.setBackgroundColor(weekBackgroundColor);

        dayOfWeekLayout.removeAllViews();

        // The first label is Sunday (index 0) or Monday (index 1) when the week starts on Monday.
        int index = 0;
        if (!startSunday) {
            index = 1;
        }

        for (int i = 0; i < weekDays.length; ++i) {
            TextView view = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            view.setLayoutParams(layoutParams);
            // Uses pixel units because weekTextSize came from getDimensionPixelSize.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, weekTextSize);

            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            // Only the Sunday label gets the Sunday colour, wherever it falls in the row.
            if (index == 0) {
                view.setTextColor(weekTextColorSunday);
            } else {
                view.setTextColor(weekTextColor);
            }

            view.setText(weekDays[index]);
            dayOfWeekLayout.addView(view);
            index++;
            // Wraps past Saturday: with a Monday start the indices run 1 to 6 and then 0, so
            // Sunday comes last.
            index = index % weekDays.length;
        }
    }


    public final void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's day list; the month passed on is Calendar's
        // zero-based month.
        if (customDayView != null && adapter != null) {
            CalendarDay day = adapter.getItem(position);
            if (day != null)
                customDayView.onDayItemClick(day.month, day.day, day.isToday, day.isCurrentMonth);
        }
    }


    public void setCustomDayView(DayClickListener dayView) {
        this.customDayView = dayView;
    }

    /**
     * A null calendar means today. The day list is rebuilt only when the year or month changes,
     * but the adapter is notified every time.
     */
    public final void setYearMonth(Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        Calendar current = adapter.calendar;
        // Rebuild the day list only when the year or the month changes
        if (current == null || current.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)
                || adapter.calendar.get(Calendar.MONTH) != calendar.get(Calendar.MONTH)) {
            // Stores a copy, so later changes to the caller's Calendar don't alter the month
            // shown.
            adapter.calendar = (Calendar) calendar.clone();
            ArrayList<CalendarDay> days = adapter.days;
            days.clear();
            MonthView monthView = adapter.monthView;
            // Column of Sunday: the first with a Sunday start, the last with a Monday start.
            adapter.sundayIndex = monthView.startSunday ? 0 : 6;
            int year = adapter.calendar.get(Calendar.YEAR);
            int month = adapter.calendar.get(Calendar.MONTH);
            // Calendar.add rolls December into January of the next year, so nextMonth is right at
            // year end.
            Calendar nextMonthCalendar = (Calendar) adapter.calendar.clone();
            nextMonthCalendar.add(Calendar.MONTH, 1);
            int nextMonth = nextMonthCalendar.get(Calendar.MONTH);
            Calendar today = Calendar.getInstance();
            int todayDayOfYear = today.get(Calendar.DAY_OF_YEAR);
            int todayYear = today.get(Calendar.YEAR);
            Calendar cursor = (Calendar) adapter.calendar.clone();
            cursor.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). If the 1st is a Wednesday (4),
            // offset is 3 with a Sunday start and 2 with a Monday start. A Sunday 1st with a
            // Monday start gives -1, which becomes 6 below.
            int offset = cursor.get(Calendar.DAY_OF_WEEK);
            if (monthView.startSunday) {
                offset--;
            } else {
                offset -= 2;
            }
            // Step back to the first day of the week holding the 1st of the month
            cursor.add(Calendar.DAY_OF_MONTH, -(offset < 0 ? offset + 7 : offset));
            // Fill whole weeks until the next month has been reached
            do {
                // The loop stops only once the cursor is in the next month and the count is a
                // multiple of 7. For a 30-day month starting on a Wednesday with a Sunday start: 3
                // leading days plus 30 makes 33, then two days of the next month make 35, which is
                // five full rows.
                int cursorYear = cursor.get(Calendar.YEAR);
                CalendarDay day = new CalendarDay();
                day.month = (short) cursor.get(Calendar.MONTH);
                day.day = (short) cursor.get(Calendar.DAY_OF_MONTH);
                // Comparing the year as well marks the December and January neighbours as outside
                // the current month.
                day.isCurrentMonth = year == cursorYear && month == cursor.get(Calendar.MONTH);
                day.isToday = todayYear == cursorYear && todayDayOfYear == cursor.get(Calendar.DAY_OF_YEAR);
                days.add(day);
                cursor.add(Calendar.DAY_OF_MONTH, 1);
            } while (cursor.get(Calendar.MONTH) != nextMonth || days.size() % 7 != 0);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Must run on a thread that has a Looper, such as the main thread. After duration milliseconds
     * it sets isInitialized and refreshes the grid.
     */
    public void startTodayFocusEffect(long duration) {
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() -> {
            isInitialized = true;
            notifyDataSetChanged();
        }, duration);
    }


}
