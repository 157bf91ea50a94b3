/*
 * Declares one entry point that injects dependencies into a BabyRegisterActivity.
 */
package com.dradalia.talsaro.presentation;

public interface BabyRegisterActivitySubcomponent {
   void injectBabyRegisterActivity(BabyRegisterActivity instance);
}
