/*
 * Declares the single call that fills an AdminBabyDetailActivity's dependency fields.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminBabyDetailActivityInjector {
    void injectAdminBabyDetailActivity(AdminBabyDetailActivity adminBabyDetailActivity);
}
