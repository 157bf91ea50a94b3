/*
 * Creates a new ReportReadFragment with no arguments set on it.
 */
package com.dradalia.talsaro.presentation.report

open class ReportReadCompanion {
    fun newInstance(): ReportReadFragment {
        val fragment = ReportReadFragment()
        return fragment
    }
}
