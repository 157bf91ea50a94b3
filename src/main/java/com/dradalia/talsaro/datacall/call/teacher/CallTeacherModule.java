/*
 * Its one method, provide, takes no input and always returns true.
 */
package com.dradalia.talsaro.datacall.call.teacher;

public abstract class CallTeacherModule {
    public static boolean provide() {
        return true;
    }
}
