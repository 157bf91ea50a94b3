/*
 * Declares one entry point that injects dependencies into a JoinAdminDetailActivity.
 */
package com.dradalia.talsaro.presentation;

public interface JoinAdminDetailActivitySubcomponent {
   void injectJoinAdminDetailActivity(JoinAdminDetailActivity instance);
}
