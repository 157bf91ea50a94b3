package com.dradalia.talsaro.myinfo;

/**
 * Lets a component fill the fields of a MyInfoFragment.
 */
public interface MyInfoFragmentInjector {
  void injectMyInfoFragment(MyInfoFragment myInfoFragment);
}
