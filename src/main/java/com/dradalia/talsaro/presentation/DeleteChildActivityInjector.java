/*
 * Lets a component fill the injected fields of a DeleteChildActivity.
 */
package com.dradalia.talsaro.presentation;

public interface DeleteChildActivityInjector {
   void injectDeleteChildActivity(DeleteChildActivity activity);
}
