package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.StringResourceIds

/**
 * Single-argument callback for the return-home read screen, selected by [kind] (the reply's
 * success is handled in ReturnHomeReadViewModelApiReturnReplyClosure).
 */
class ReturnHomeReadCallback(private val owner: Any, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Only a 404 shows the deleted-article dialog and marks the error as handled, and
            // every failure returns true.
            1 -> { p1 as ApiFailure; if (p1.code == 404) { (owner as ReturnHomeReadViewModel).showAlreadyDeletedArticleDialog(); p1.isErrorHandle = true }; true }
            else -> { p1 as Exception; (owner as ReturnHomeReadFragment).showToast(StringResourceIds.phone_application_not_found_toast); Unit }
        }
    }
}
