/*
 * Declares the hook that injects an AdminTeacherActivity's dependency fields.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminTeacherActivityInjector {
    void injectAdminTeacherActivity(AdminTeacherActivity adminTeacherActivity);
}
