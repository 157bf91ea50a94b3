/*
 * Immutable UI update that says whether the comment etiquette notice is shown; toString prints it
 * as UpdateUICommentLayout.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.presentation.core.StableConstants

data class ReportCommentLayoutUpdate(
    val commentEtiquetteVisible: Boolean
) : StableConstants() {

    override fun toString(): String {
        return "UpdateUICommentLayout(commentEtiquetteVisible=$commentEtiquetteVisible)"
    }
}
