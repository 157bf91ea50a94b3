/*
 * Injection entry point the generated component implements for DebugEventPopupFragment fields.
 */
package com.dradalia.talsaro.debug;

public interface DebugEventPopupFragmentInjector {
    void injectDebugEventPopupFragment(DebugEventPopupFragment fragment);
}
