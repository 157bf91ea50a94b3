/*
 * Exception handler that shows the Play Store error toast through the hosting MiscSubActivity and
 * does not inspect the exception.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseFragmentB

class AppLinkErrorCallback(private val fragment: BaseFragmentB<*>) : ((Exception) -> Unit) {
    override fun invoke(e: Exception) {
        // This cast throws ClassCastException when built with any other fragment type.
        fragment as AppVersionCheckFragment
        (fragment.requireActivity() as MiscSubActivity).showAlertToast(StringResourceIds.playstore_not_installed_or_error)
    }
}
