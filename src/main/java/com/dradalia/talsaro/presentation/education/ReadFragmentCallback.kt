/*
 * Chooses one of two callbacks by arity. 0 forwards long-pressed text to the read fragment's view
 * model, and any other value handles an API failure for the read view model.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.network.retrofit.ApiFailure

class ReadFragmentCallback(val receiver: Any?, val arity: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> {
                val fragment = receiver as EducationTopicReadFragment

                val text = p1 as String
                fragment.viewModel.onLongClickContent(text)
            }
            else -> {
                val failure = p1 as ApiFailure
                // Only a 404 shows the already-deleted dialog and marks the failure handled; other
                // codes are left unmarked, and true is returned in both cases.
                failure.takeIf { it.code == 404 }?.also { _ ->

                    val viewModel = receiver as EducationTopicReadViewModel

                    viewModel.showAlreadyDeletedArticleDialog()
                    failure.isErrorHandle = true
                }
                true
            }
        }
    }


}
