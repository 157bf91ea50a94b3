/*
 * Declares the single method that injects dependencies into an AdminHomepageSettingActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminHomepageSettingActivityInjector {
    void injectAdminHomepageSettingActivity(AdminHomepageSettingActivity activity);
}
