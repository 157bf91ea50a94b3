package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import di.BaseViewModel

/**
 * Holds no state or actions of its own; only the base view model behaviour applies.
 */
class ReminderSettingViewModel : BaseViewModel() {

}
