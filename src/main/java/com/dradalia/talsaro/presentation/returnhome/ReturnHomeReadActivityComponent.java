/*
 * Declares the single method that injects dependencies into a ReturnHomeReadActivity.
 */
package com.dradalia.talsaro.presentation.returnhome;

public interface ReturnHomeReadActivityComponent {
  void injectReturnHomeReadActivity(ReturnHomeReadActivity activity);
}
