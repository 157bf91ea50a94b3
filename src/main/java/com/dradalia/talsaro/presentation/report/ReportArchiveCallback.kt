/*
 * A single function object serves two callback roles, picked by the case index given at
 * construction, and returns whatever the chosen branch produces.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.PopupToastHelper

class ReportArchiveCallback(
    private val activity: TemplateAppCompatActivity,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Case 0 casts the activity to ReportArchiveListActivity and the argument to ApiSuccess,
        // so a wrong type throws ClassCastException; every other index ignores the argument, shows
        // a toast and returns Unit.
        val result = when (caseIndex) {
            0 -> {
                ReportArchiveListActivityApiCenterOptionClosure.handleCenterOptionResponse(
                    activity as ReportArchiveListActivity,
                    p0 as ApiSuccess<*>
                )
            }
            else -> {
                PopupToastHelper.show(
                    activity,
                    StringResourceIds.playstore_not_installed_or_error,
                    2
                )
                Unit
            }
        }
        return result
    }
}
