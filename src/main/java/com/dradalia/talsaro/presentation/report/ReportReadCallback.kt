/*
 * Wraps one fragment action in a no-argument function chosen by kind: 0 marks the font guide popup
 * as shown, 1 deletes the post, 2 returns rvContent, and any other kind builds a new
 * ReportReadAdapter on each call.
 */
package com.dradalia.talsaro.presentation.report

import app.databinding.ReportReadBinding
import app.prefs.UserPrefStore

class ReportReadCallback(private val fragment: ReportReadFragment, private val kind: Int) : (() -> Any) {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (fragment.appPreference as UserPrefStore).setShownTeacherFontGuidePopup(true)
            }
            1 -> fragment.viewModel.deletePost()
            2 -> (fragment.binding as ReportReadBinding).rvContent
            else -> ReportReadAdapter(fragment)
        }
    }
}
