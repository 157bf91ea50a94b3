/*
 * Declares one entry point that injects dependencies into a UserProfileActivity.
 */
package com.dradalia.talsaro.presentation;

public interface UserProfileActivitySubcomponent {
   void injectUserProfileActivity(UserProfileActivity instance);
}
