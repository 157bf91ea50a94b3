package com.dradalia.talsaro.ui.main.lorsalio;

/**
 * Implemented by the component. LorsaLioNewMainFragmentBase casts generatedComponent() to this
 * on first attach.
 */
public interface LorsaLioNewMainInjector {

    void injectLorsaLioNewMainFragment(LorsaLioNewMainFragment fragment);
}
