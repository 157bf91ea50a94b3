/*
 * Declares the call that injects dependencies into an AdminActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminActivitySubcomponent {
    void injectAdminActivity(AdminActivity activity);
}
