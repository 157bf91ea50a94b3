/*
 * Contract with one method for injecting dependencies into a UserDisplayNameActivity.
 */
package com.dradalia.talsaro.presentation;

public interface UserDisplayNameActivityInjector {
    void injectUserDisplayNameActivity(UserDisplayNameActivity in);
}
