/*
 * Injection entry point the generated component implements for DebugActivity fields.
 */
package com.dradalia.talsaro.debug;

public interface DebugActivityInjector {
    void injectDebugActivity(DebugActivity activity);
}
