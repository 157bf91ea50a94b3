/*
 * Declares the single hook that injects dependencies into a CallListTeacherActivity.
 */
package com.dradalia.talsaro.datacall.call.teacher;

public interface CallListTeacherActivityInjector {
    void injectCallListTeacherActivity(CallListTeacherActivity callListTeacherActivity);
}
