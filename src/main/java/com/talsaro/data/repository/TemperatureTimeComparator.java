/*
 * Orders temperature records by measured time, parsed as HH:mm through DateHelper; a missing time
 * is read as 00:00 and so sorts together with midnight.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.body.temperature.TemperatureModel;

import java.util.Calendar;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import util.DateHelper;

/**
 * 체온 측정 시간 순 Comparator
 */
public final class TemperatureTimeComparator implements Comparator {

    public final int compare(Object a, Object b) {
        Calendar calendar1, calendar2;
        String measuredTime1 = ((TemperatureModel) a).getMeasuredTime();
        calendar1 = DateHelper.INSTANCE.getCalendar(measuredTime1 == null ? "00:00" : measuredTime1, "HH:mm");
        String measuredTime2 = ((TemperatureModel) b).getMeasuredTime();
        calendar2 = DateHelper.INSTANCE.getCalendar(measuredTime2 == null ? "00:00" : measuredTime2, "HH:mm");

        // If DateHelper returns null for a time it cannot parse, compareValues places that record
        // before every record whose time was parsed.
        return ComparisonsKt.compareValues((calendar1 == null) ? null : calendar1.getTime(),
                (calendar2 == null) ? null : calendar2.getTime());
    }
}
