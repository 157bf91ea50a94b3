/*
 * Declares the single method a component uses to inject a medication read activity.
 */
package com.dradalia.talsaro.presentation.medication;

public interface MedicationReadActivityInjector {
  void injectMedicationReadActivity(MedicationReadActivity medicationReadActivity);
}
