package com.dradalia.talsaro.presentation.main.screen;

/**
 * Lets a component inject dependencies into MainActivity.
 */
public interface MainActivityInjector {
  /** Injects dependencies into MainActivity. */
  void injectMainActivity(MainActivity instance);
}
