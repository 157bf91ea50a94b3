/*
 * Declares the single method a component uses to inject a medication list activity.
 */
package com.dradalia.talsaro.presentation.medication;

public interface MedicationListActivityInjector {
  void injectMedicationListActivity(MedicationListActivity medicationListActivity);
}
