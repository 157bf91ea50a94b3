/*
 * Adds no state or behaviour of its own to the base view model.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class AlarmSettingViewModel extends BaseViewModel {
    public static final int $stable = 0;
}
