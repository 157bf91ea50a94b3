package com.dradalia.talsaro.ui.main.lorsalio;

/**
 * Implemented by the component. LorsaLioNewFragmentBase casts generatedComponent() to this on
 * first attach.
 */
public interface LorsaLioNewInjector {

    void injectLorsaLioNewFragment(LorsaLioNewFragment fragment);
}
