/*
 * Declares the single method that injects dependencies into a ChildGraduationActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface ChildGraduationActivityInjector {
    void injectChildGraduationActivity(ChildGraduationActivity activity);
}
