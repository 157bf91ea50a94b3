/*
 * Declares one method through which a component fills the fields of a
 * MedicationArchiveListActivity.
 */
package com.dradalia.talsaro.presentation.medication;

public interface MedicationArchiveListActivityComponent {
  void injectMedicationArchiveListActivity(MedicationArchiveListActivity activity);
}
