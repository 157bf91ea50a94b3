/*
 * Lets a component fill the injected fields of a TeacherRegisterActivity.
 */
package com.dradalia.talsaro.presentation;

public interface TeacherRegisterActivityInjector {
   void injectTeacherRegisterActivity(TeacherRegisterActivity activity);
}
