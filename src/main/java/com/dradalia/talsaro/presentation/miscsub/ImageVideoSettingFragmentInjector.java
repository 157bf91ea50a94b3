/*
 * Hook that a generated component implements to inject dependencies into an
 * ImageVideoSettingFragment.
 */
package com.dradalia.talsaro.presentation.miscsub;

public interface ImageVideoSettingFragmentInjector {


    
    void injectImageVideoSettingFragment(ImageVideoSettingFragment ImageVideoSettingFragment);
}
