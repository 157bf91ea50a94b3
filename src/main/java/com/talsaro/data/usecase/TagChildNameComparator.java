/*
 * Orders TagChild objects by name using compareValues, which puts a null name before any non-null
 * one. Any argument that is not a TagChild throws ClassCastException.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.attendance.electronic.TagChild;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TagChildNameComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((TagChild) t).name, ((TagChild) t2).name);
    }
}
