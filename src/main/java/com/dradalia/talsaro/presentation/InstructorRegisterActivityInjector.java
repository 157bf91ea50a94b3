/*
 * Lets a component fill the injected fields of an InstructorRegisterActivity.
 */
package com.dradalia.talsaro.presentation;

public interface InstructorRegisterActivityInjector {
   void injectInstructorRegisterActivity(InstructorRegisterActivity activity);
}
