/*
 * Lets a component inject a DateSettingFragment; ComponentFragment casts its component to this
 * type when it attaches.
 */
package com.dradalia.talsaro.presentation.widget;

public interface DateSettingFragmentInjector  {
  void injectDateSettingFragment(DateSettingFragment dateSettingFragment);
}
