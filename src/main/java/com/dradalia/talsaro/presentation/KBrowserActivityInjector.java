/*
 * Declares the method a component implements to inject a KBrowserActivity.
 */
package com.dradalia.talsaro.presentation;

public interface KBrowserActivityInjector {
   void injectKBrowserActivity(KBrowserActivity activity);
}
