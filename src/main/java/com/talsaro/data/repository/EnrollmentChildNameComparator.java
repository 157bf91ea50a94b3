/*
 * Orders enrollments by childName using Kotlin compareValues, which puts a null name before any
 * non-null one; both arguments must be EnrollmentModel or the cast fails.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.enrollment.EnrollmentModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * 원아 이름 순 Comparator
 */
public final class EnrollmentChildNameComparator implements Comparator {
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((EnrollmentModel) a).childName, ((EnrollmentModel) b).childName);
    }
}
