/*
 * Implemented by the generated component to inject a main data call fragment.
 */
package com.dradalia.talsaro.datacall;

public interface MainDataCallInjector {
    void injectMainDataCallFragment(MainDataCallFragment mainDataCallFragment);
}
