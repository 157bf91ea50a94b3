/*
 * Lets a component fill the injected fields of a MyMapActivity.
 */
package com.dradalia.talsaro.presentation;

public interface MyMapActivityInjector {
   void injectMyMapActivity(MyMapActivity activity);
}
