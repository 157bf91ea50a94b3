/*
 * Stateless singleton function that inflates the medication list screen's view binding from the
 * given LayoutInflater, with no parent view.
 */
package com.dradalia.talsaro.presentation.medication

import android.view.LayoutInflater
import app.databinding.ActivityInjectionListBinding

/** Inflates the binding of the medication list screen. */
internal object MedicationListActivityBindingInflaterClosure :
    (LayoutInflater) -> ActivityInjectionListBinding {
    override fun invoke(inflater: LayoutInflater): ActivityInjectionListBinding =
        ActivityInjectionListBinding.inflate(inflater)
}
