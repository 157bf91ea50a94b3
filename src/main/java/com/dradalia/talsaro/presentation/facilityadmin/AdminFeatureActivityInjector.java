/*
 * Declares the single method that injects dependencies into an AdminFeatureActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminFeatureActivityInjector {
    void injectAdminFeatureActivity(AdminFeatureActivity activity);
}
