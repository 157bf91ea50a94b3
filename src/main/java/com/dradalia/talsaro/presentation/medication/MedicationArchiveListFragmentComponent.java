/*
 * Declares one method through which a component fills the fields of a MedicationDraftListFragment.
 */
package com.dradalia.talsaro.presentation.medication;

public interface MedicationArchiveListFragmentComponent {
  void injectMedicationArchiveListFragment(MedicationDraftListFragment fragment);
}
