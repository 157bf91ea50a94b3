package monthcalendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.util.TypedValue;

import com.dradalia.talsaro.widget.calendar.MonthView;

import java.util.ArrayList;
import java.util.Calendar;

import app.databinding.MonthDayBinding;

/**
 * The day cells of a {@link MonthView}: the month view fills {@link #days} for {@link #calendar}'s
 * month in whole weeks; each cell shows its day number in the month view's colours, the badge and
 * the view that the month view's {@link DayClickListener} gives for that day.
 */
public class MonthAdapter extends BaseAdapter {
    public final MonthView monthView;
    public final ArrayList<CalendarDay> days = new ArrayList<>();
    public Calendar calendar;
    /** The column Sunday falls in: 0 when weeks start on Sunday, 6 when they start on Monday. */
    public int sundayIndex;

    public MonthAdapter(MonthView monthView) {
        this.monthView = monthView;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public CalendarDay getItem(int position) {
        return position >= 0 && position < days.size() ? days.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthDayBinding binding;
        if (convertView == null) {
            binding = MonthDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (MonthDayBinding) convertView.getTag();
        }
        CalendarDay day = days.get(position);
        boolean sunday = position % 7 == sundayIndex;
        // Today is marked only once the month view has run its focus effect.
        boolean markToday = day.isToday && monthView.isInitialized;

        binding.layoutDay.setMinimumHeight(monthView.dayMinHeight);
        binding.layoutDay.setBackgroundResource(markToday ? monthView.todayBackgroundRes : monthView.dayBackgroundRes);
        binding.lblDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, monthView.dayTextSize);
        binding.lblDay.setText(String.valueOf(day.day));
        int color;
        if (markToday) {
            color = monthView.dayTextColorToday;
        } else if (sunday) {
            color = day.isCurrentMonth ? monthView.dayTextColorSunday : monthView.dayTextColorSundayDimmed;
        } else {
            color = day.isCurrentMonth ? monthView.dayTextColor : monthView.dayTextColorDimmed;
        }
        binding.lblDay.setTextColor(color);

        DayClickListener listener = monthView.customDayView;
        Integer badgeColor = null;
        if (listener != null) {
            View old = binding.layoutCustomDayView.getChildCount() > 0 ? binding.layoutCustomDayView.getChildAt(0) : null;
            View custom = listener.getDayCustomView(day.month, day.day, day.isToday, day.isCurrentMonth,
                    old, binding.layoutCustomDayView);
            if (custom != old) {
                binding.layoutCustomDayView.removeAllViews();
                if (custom != null) {
                    binding.layoutCustomDayView.addView(custom);
                }
            }
            if (day.isCurrentMonth) {
                badgeColor = listener.showBadgeColor(day.day);
            }
        } else {
            binding.layoutCustomDayView.removeAllViews();
        }
        if (badgeColor != null) {
            binding.ivBadge.setColorFilter(badgeColor);
            binding.ivBadge.setVisibility(View.VISIBLE);
        } else {
            binding.ivBadge.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
}
