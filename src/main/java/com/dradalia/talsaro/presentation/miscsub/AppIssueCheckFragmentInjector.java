/*
 * Hook that a generated component implements to inject dependencies into an AppIssueCheckFragment.
 */
package com.dradalia.talsaro.presentation.miscsub;

public interface AppIssueCheckFragmentInjector {


    
    void injectAppIssueCheckFragment(AppIssueCheckFragment AppIssueCheckFragment);
}
