/*
 * Declares the method a component implements to inject a ConsBoardDetailActivity.
 */
package com.dradalia.talsaro.presentation;

public interface ConsBoardDetailActivityInjector {
   void injectConsBoardDetailActivity(ConsBoardDetailActivity activity);
}
