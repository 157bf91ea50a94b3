/*
 * Hook that a generated component implements to inject dependencies into an AppLabFragment.
 */
package com.dradalia.talsaro.presentation.miscsub;

public interface AppLabFragmentInjector {


    
    void injectAppLabFragment(AppLabFragment AppLabFragment);
}
