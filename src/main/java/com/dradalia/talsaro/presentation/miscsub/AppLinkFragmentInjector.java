/*
 * Hook that a generated component implements to inject dependencies into an AppLinkFragment.
 */
package com.dradalia.talsaro.presentation.miscsub;

public interface AppLinkFragmentInjector {


    
    void injectAppLinkFragment(AppLinkFragment AppLinkFragment);
}
