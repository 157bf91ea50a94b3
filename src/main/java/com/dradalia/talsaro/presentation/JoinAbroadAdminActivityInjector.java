/*
 * Contract with one method for injecting dependencies into a JoinAbroadAdminActivity.
 */
package com.dradalia.talsaro.presentation;

public interface JoinAbroadAdminActivityInjector {
    void injectJoinAbroadAdminActivity(JoinAbroadAdminActivity in);
}
