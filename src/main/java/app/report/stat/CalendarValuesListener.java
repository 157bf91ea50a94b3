/*
 * Bridges a two-value picker result to a SleepRecordView: once a start and end Calendar are set,
 * it adds a sleep row to the held layout and then marks the view's item as checked.
 */
package app.report.stat;

import com.dradalia.talsaro.widget.button.AddDeleteLayout;

import java.util.Calendar;

public final class CalendarValuesListener implements TwoValuesListener {
    public final SleepRecordView recordView;
    public final AddDeleteLayout layout;

    public CalendarValuesListener(SleepRecordView sleepRecordView, AddDeleteLayout addDeleteLayout) {
        this.recordView = sleepRecordView;
        this.layout = addDeleteLayout;
    }

    @Override // app.report.stat.TwoValuesListener
    public void onValuesSet(Object startValue, Object endValue) {
        // Both values are cast to Calendar, so a call with any other type throws
        // ClassCastException before a row is added.
        Calendar start = (Calendar) startValue;
        Calendar end = (Calendar) endValue;
        SleepRecordView recordView = this.recordView;
        // The row is added before setCheckItem(true) runs, and the false flag is passed through as
        // given.
        recordView.addSleepRow(this.layout, start, end, false);
        recordView.setCheckItem(true);
    }
}
