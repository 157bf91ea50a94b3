/*
 * Declares the single method that injects dependencies into a ReturnHomeReadFragment.
 */
package com.dradalia.talsaro.presentation.returnhome;

public interface ReturnHomeReadFragmentComponent {
  void injectReturnHomeReadFragment(ReturnHomeReadFragment fragment);
}
