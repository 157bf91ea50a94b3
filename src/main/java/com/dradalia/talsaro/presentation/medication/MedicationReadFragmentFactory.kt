/*
 * Creates a fresh MedicationReadFragment with no arguments on each newInstance call.
 */
package com.dradalia.talsaro.presentation.medication

class MedicationReadFragmentFactory {
    fun newInstance(): MedicationReadFragment = MedicationReadFragment()
}
