/*
 * Declares the single method that injects dependencies into an AdminWorkTimeActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminWorkTimeActivityInjector {
    void injectAdminWorkTimeActivity(AdminWorkTimeActivity activity);
}
