/*
 * Hook that a generated component implements to inject dependencies into an ImageSettingFragment.
 */
package com.dradalia.talsaro.presentation.miscsub;

public interface ImageSettingFragmentInjector {


    
    void injectImageSettingFragment(ImageSettingFragment ImageSettingFragment);
}
