/*
 * Hook that a generated component implements to inject dependencies into a MiscSubActivity.
 */
package com.dradalia.talsaro.presentation.miscsub;

public interface MiscSubActivityInjector {


    
    void injectMiscSubActivity(MiscSubActivity MiscSubActivity);
}
