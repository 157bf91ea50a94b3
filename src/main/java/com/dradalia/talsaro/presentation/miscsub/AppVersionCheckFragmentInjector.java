/*
 * Hook that a generated component implements to inject dependencies into an
 * AppVersionCheckFragment.
 */
package com.dradalia.talsaro.presentation.miscsub;

public interface AppVersionCheckFragmentInjector {


    
    void injectAppVersionCheckFragment(AppVersionCheckFragment AppVersionCheckFragment);
}
