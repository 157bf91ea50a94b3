/*
 * Declares the single method a component uses to inject a JoinSelectRoleActivity.
 */
package com.dradalia.talsaro.presentation;

public interface JoinSelectRoleActivityInjector {
    void injectJoinSelectRoleActivity(JoinSelectRoleActivity joinSelectRoleActivity);
}
