/*
 * Compares two EnrollmentModel values by delegating to compareByModified; both arguments must be
 * EnrollmentModel or the casts throw ClassCastException.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.talsaro.data.model.enrollment.EnrollmentModel;

import kotlin.jvm.functions.Function2;

public final class GraduationEnrollmentComparator implements Function2 {
  @Override
  public final Object invoke(Object p0, Object p1) {
    return MainViewModel$apiGetGraduationEnrollment$1.compareByModified((EnrollmentModel) p0, (EnrollmentModel) p1);
  }
}
