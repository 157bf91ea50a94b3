/*
 * Sorts EmploymentModel entries by teacher name using compareValues, so a null teacher name ranks
 * below every non-null name.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.model.employments.EmploymentModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TeacherNameSortComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((EmploymentModel) t).getTeacherName(), ((EmploymentModel) t2).getTeacherName());
    }
}
