/*
 * Declares the entry point that injects a TeacherCheersFragment's dependencies.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;

public interface TeacherCheersFragmentComponent {
    void injectTeacherCheersFragment(TeacherCheersFragment teacherCheersFragment);
}
