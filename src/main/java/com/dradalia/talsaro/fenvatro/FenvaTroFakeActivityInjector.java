/*
 * Contract the generated component implements to inject a FenvaTroFakeActivity's fields.
 */
package com.dradalia.talsaro.fenvatro;

public interface FenvaTroFakeActivityInjector {
    void injectFenvaTroFakeActivity(FenvaTroFakeActivity activity);
}
