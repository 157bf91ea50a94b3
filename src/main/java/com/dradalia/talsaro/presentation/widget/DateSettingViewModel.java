/*
 * View model with no state of its own: errors go to BaseViewModel's handler, and role change
 * requests are ignored.
 */
package com.dradalia.talsaro.presentation.widget;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class DateSettingViewModel extends BaseViewModel {
    public static final int $stable = 0;

    public DateSettingViewModel() {
    }

    @Override
    public void exceptionHandler(Throwable throwable) {
        super.exceptionHandler(throwable);
    }

    @Override
    public void enableRoleChangeFlag() {
        // Intentionally does nothing
    }
}
