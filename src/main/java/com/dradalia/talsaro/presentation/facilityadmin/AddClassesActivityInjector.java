/*
 * Declares the single method that injects dependencies into an AddClassesActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AddClassesActivityInjector {
    void injectAddClassesActivity(AddClassesActivity activity);
}
