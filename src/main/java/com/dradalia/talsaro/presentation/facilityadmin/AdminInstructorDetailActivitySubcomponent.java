/*
 * Declares the injection entry point that AdminInstructorDetailActivityInjector calls.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminInstructorDetailActivitySubcomponent {
   void injectAdminInstructorDetailActivity(AdminInstructorDetailActivity adminInstructorDetailActivity);
}
