/*
 * Compares two EnrollmentModel entries by childName using compareValues, so null names come first
 * and equal names return 0.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.model.enrollment.EnrollmentModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChildNameSortComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((EnrollmentModel) t).childName, ((EnrollmentModel) t2).childName);
    }
}
