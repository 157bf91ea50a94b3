/*
 * Injection entry point the generated component implements for DebugEtcFragment fields.
 */
package com.dradalia.talsaro.debug;

public interface DebugEtcFragmentInjector {
    void injectDebugEtcFragment(DebugEtcFragment fragment);
}
