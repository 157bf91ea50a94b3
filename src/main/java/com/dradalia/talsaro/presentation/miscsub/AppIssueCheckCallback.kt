/*
 * Callback that closes the issue-check fragment's progress display, whatever Boolean result it
 * receives.
 */
package com.dradalia.talsaro.presentation.miscsub

class AppIssueCheckCallback(private val fragment: AppIssueCheckFragment) : ((Boolean) -> Unit) {
    override fun invoke(result: Boolean) {
        fragment.closeProgress()
    }

}
