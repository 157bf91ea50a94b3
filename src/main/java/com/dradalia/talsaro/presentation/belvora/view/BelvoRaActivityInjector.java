package com.dradalia.talsaro.presentation.belvora.view;

/**
 * Component entry point that member-injects a BelvoRaActivity.
 */
public interface BelvoRaActivityInjector {
    void injectBelvoRaActivity(BelvoRaActivity belvoRaActivity);
}
