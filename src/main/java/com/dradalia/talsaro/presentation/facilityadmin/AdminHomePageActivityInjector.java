/*
 * Declares the single method that injects dependencies into an AdminHomePageActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminHomePageActivityInjector {
    void injectAdminHomePageActivity(AdminHomePageActivity activity);
}
