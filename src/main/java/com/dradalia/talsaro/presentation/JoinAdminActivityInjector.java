/*
 * Declares the single injection entry point for the join-admin screen.
 */
package com.dradalia.talsaro.presentation;

public interface JoinAdminActivityInjector {
    void injectJoinAdminActivity(JoinAdminActivity joinAdminActivity);
}
