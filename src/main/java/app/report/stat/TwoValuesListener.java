package app.report.stat;

/**
 * Callback that receives two untyped values together, as CalendarValuesListener does with a start
 * and end Calendar.
 */
public interface TwoValuesListener {
    void onValuesSet(Object first, Object second);
}
