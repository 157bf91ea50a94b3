package com.dradalia.talsaro.presentation.miscsub;

/**
 * Declares the single call that injects dependencies into a TranslateSelectLangFragment.
 */
public interface TranslateSelectLangFragmentInjector {
  void injectTranslateSelectLangFragment(TranslateSelectLangFragment fragment);
}
