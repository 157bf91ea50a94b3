/*
 * Inflates ReportReadBinding from an inflater, optional parent and attach flag; as a stateless
 * object, one instance serves any caller expecting a binding inflater function.
 */
package com.dradalia.talsaro.presentation.report

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ReportReadBinding

internal object ReportReadFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Boolean) -> ReportReadBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ReportReadBinding {
        return ReportReadBinding.inflate(inflater, container, attachToParent)
    }
}
