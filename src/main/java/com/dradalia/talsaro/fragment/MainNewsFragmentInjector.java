/*
 * Declares the one method a component uses to fill an EventFragment's injected fields.
 */
package com.dradalia.talsaro.fragment;

public interface MainNewsFragmentInjector {
  void injectMainNewsFragment(EventFragment mainNewsFragment);
}
