/*
 * Declares the single method a component implements to fill an OpenBoardWriteActivity's injected
 * fields.
 */
package com.dradalia.talsaro.presentation.openboard;

public interface OpenBoardWriteActivityInjector {
  void injectOpenBoardWriteActivity(OpenBoardWriteActivity openboardWriteActivity);
}
