/*
 * Orders EnrollmentModel objects by childName in natural order, with a null name sorting before
 * any non-null name.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.model.enrollment.EnrollmentModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChildNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((EnrollmentModel) t).childName, ((EnrollmentModel) t2).childName);
    }
}
