/*
 * Declares the single method a component uses to inject a medication read fragment.
 */
package com.dradalia.talsaro.presentation.medication;

public interface MedicationReadFragmentInjector {
  void injectMedicationReadFragment(MedicationReadFragment medicationReadFragment);
}
