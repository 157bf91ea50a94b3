/*
 * Declares the single method that injects dependencies into a TeacherCheersActivity.
 */
package com.dradalia.talsaro.presentation.teacher;

public interface TeacherCheersComponent {
  void injectTeacherCheersActivity(TeacherCheersActivity activity);
}
