/*
 * Contract for a component that injects dependencies into a MyInfoResetPasswordFragment.
 */
package com.dradalia.talsaro.myinfo;

public interface MyInfoResetPasswordFragmentInjector {
  void injectMyInfoResetPasswordFragment(MyInfoResetPasswordFragment myInfoResetPasswordFragment);
}
