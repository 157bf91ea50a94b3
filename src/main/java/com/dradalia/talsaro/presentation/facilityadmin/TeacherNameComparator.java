/*
 * Orders EmploymentModel objects by getTeacherName() in natural string order, placing null names
 * before non-null ones and returning 0 for equal names.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.model.employments.EmploymentModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TeacherNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((EmploymentModel) t).getTeacherName(), ((EmploymentModel) t2).getTeacherName());
    }
}
