/*
 * Injection entry point that the activity's component is cast to.
 */
package com.dradalia.talsaro.presentation.education;

public interface EducationManageActivityInjector {

    void injectEducationManageActivity(EducationManageActivity educationManageActivity);

}
