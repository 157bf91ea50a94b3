package com.dradalia.talsaro.presentation.report

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentReportReadBinding

internal object ReportReadFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportReadBinding {
    /**
     * Passes attachToParent through unchanged; fragments usually pass false.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentReportReadBinding {
        return FragmentReportReadBinding.inflate(inflater, container, attachToParent)
    }
}
