/*
 * Declares the hook that injects an AdminTeacherDetailActivity's dependency fields.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminTeacherDetailActivityInjector {
    void injectAdminTeacherDetailActivity(AdminTeacherDetailActivity adminTeacherDetailActivity);
}
