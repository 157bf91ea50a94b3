/*
 * Declares the single method through which a ConsBoardListActivity receives its dependencies.
 */
package com.dradalia.talsaro.presentation;

public interface ConsBoardListActivityInjector {
   void injectConsBoardListActivity(ConsBoardListActivity arg0);
}
