/*
 * Declares the single injection entry point that fills a JoinAdminNewActivity.
 */
package com.dradalia.talsaro.presentation.join;

public interface JoinAdminNewActivityInjector {
    void injectJoinAdminNewActivity(JoinAdminNewActivity activity);
}
