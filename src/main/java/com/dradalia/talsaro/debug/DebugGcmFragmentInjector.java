/*
 * Injection entry point the generated component implements for DebugGcmFragment fields.
 */
package com.dradalia.talsaro.debug;

public interface DebugGcmFragmentInjector {
    void injectDebugGcmFragment(DebugGcmFragment fragment);
}
