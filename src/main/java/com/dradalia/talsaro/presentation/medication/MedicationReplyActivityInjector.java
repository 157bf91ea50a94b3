/*
 * Declares the single method a component uses to inject a medication reply activity.
 */
package com.dradalia.talsaro.presentation.medication;

public interface MedicationReplyActivityInjector {
  void injectMedicationReplyActivity(MedicationReplyActivity medicationReplyActivity);
}
