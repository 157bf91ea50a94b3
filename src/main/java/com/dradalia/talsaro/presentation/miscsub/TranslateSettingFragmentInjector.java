/*
 * Declares the single call that injects dependencies into a TranslateSettingFragment.
 */
package com.dradalia.talsaro.presentation.miscsub;

public interface TranslateSettingFragmentInjector {
  void injectTranslateSettingFragment(TranslateSettingFragment fragment);
}
