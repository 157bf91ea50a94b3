/*
 * Declares the call that injects dependencies into an AdminInstructorActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminInstructorSubcomponent {
    void injectAdminInstructorActivity(AdminInstructorActivity activity);
}
