package com.dradalia.talsaro.presentation.miscsub;

/**
 * Declares the single call that fills a FontSettingFragment's injected fields.
 */
public interface FontSettingFragmentComponent {
   void injectFontSettingFragment(FontSettingFragment fragment);
}
