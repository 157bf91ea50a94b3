/*
 * Shows the text chosen in a popup in the medicine-type view of a MedicationContentBinding, and a
 * cancel leaves that view unchanged.
 */
package com.dradalia.talsaro.presentation.medication;

import app.databinding.MedicationContentBinding;

import com.dradalia.talsaro.presentation.popup.CompletionCallback;

public final class MedicineTypeSelectionListener implements CompletionCallback {
    public final MedicationContentBinding binding;

    public MedicineTypeSelectionListener(MedicationContentBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCompleted(String result) {
        // The result is shown exactly as given, with no trimming and no check for null or empty
        // text.
        this.binding.tvMedicineTypeContents.setText(result);
    }

    @Override
    public void onCancelled(boolean isCancelled) {
    }
}
