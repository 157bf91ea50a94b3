/*
 * Holds a reminder-settings view model that adds nothing to BaseViewModel.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import com.dradalia.talsaro.presentation.core.BaseViewModel

class ReminderSettingViewModel : BaseViewModel() {

}
