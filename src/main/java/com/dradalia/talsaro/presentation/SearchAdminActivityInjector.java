/*
 * Declares the method a component implements to inject a SearchAdminActivity.
 */
package com.dradalia.talsaro.presentation;

public interface SearchAdminActivityInjector {
   void injectSearchAdminActivity(SearchAdminActivity activity);
}
