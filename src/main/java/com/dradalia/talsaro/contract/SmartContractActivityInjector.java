/*
 * Contract the generated component implements so it can inject SmartContractActivity's fields.
 */
package com.dradalia.talsaro.contract;

public interface SmartContractActivityInjector {
    void injectSmartContractActivity(SmartContractActivity activity);
}
