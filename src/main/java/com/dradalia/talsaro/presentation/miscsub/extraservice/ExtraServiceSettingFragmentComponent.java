/*
 * Declares the entry point that injects an ExtraServiceSettingFragment's dependencies.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

public interface ExtraServiceSettingFragmentComponent {
    void injectExtraServiceSettingFragment(ExtraServiceSettingFragment extraServiceSettingFragment);
}
