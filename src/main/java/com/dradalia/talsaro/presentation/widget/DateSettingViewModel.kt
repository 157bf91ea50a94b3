/*
 * Overrides exceptionHandler and enableRoleChangeFlag from BaseViewModel with empty bodies, so
 * calling either has no effect.
 */
package com.dradalia.talsaro.presentation.widget

import com.dradalia.talsaro.presentation.core.BaseViewModel

class DateSettingViewModel : BaseViewModel() {
    override fun exceptionHandler(throwable: Throwable) {
    }

    override fun enableRoleChangeFlag() {

    }
}
