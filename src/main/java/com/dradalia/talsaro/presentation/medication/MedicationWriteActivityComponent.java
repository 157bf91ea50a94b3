/*
 * Declares one method through which a component fills the fields of a MedicationWriteActivity.
 */
package com.dradalia.talsaro.presentation.medication;

public interface MedicationWriteActivityComponent {
  void injectMedicationWriteActivity(MedicationWriteActivity activity);
}
