package com.dradalia.talsaro.presentation.join;

/**
 * An injector for {@link JoinVerificationFragment} injection.
 */
public interface JoinVerificationFragmentInjector {

  /**
   * Implemented by the component so that fields are injected into the verification fragment.
   */
  void injectJoinVerificationFragment(JoinVerificationFragment fragment);
}
