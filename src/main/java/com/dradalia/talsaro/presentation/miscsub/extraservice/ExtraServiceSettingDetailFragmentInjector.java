/*
 * Declares the one injection method for the service detail fragment.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

public interface ExtraServiceSettingDetailFragmentInjector {
    void injectExtraServiceSettingDetailFragment(ExtraServiceSettingDetailFragment instance);
}
