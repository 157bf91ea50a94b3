/*
 * Orders TagChild items by name with compareValues, which puts null names first. Items that are
 * not TagChild throw ClassCastException.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.attendance.electronic.TagChild;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TagChildNameComparator2 implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((TagChild) t1).name, ((TagChild) t2).name);
    }
}
