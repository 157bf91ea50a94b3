package com.dradalia.talsaro.presentation.report

object ReportReadCompanion {
    /**
     * Creates a fragment with no arguments.
     */
    fun newInstance(): ReportReadFragment {
        val fragment = ReportReadFragment()
        return fragment
    }
}
