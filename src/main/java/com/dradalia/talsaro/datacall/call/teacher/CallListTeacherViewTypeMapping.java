/*
 * Lookup table from ViewType ordinals to switch labels, filled once: TYPE_ADMIN to 1, TYPE_TEACHER
 * to 2, any other type to 0.
 */
package com.dradalia.talsaro.datacall.call.teacher;

public abstract class CallListTeacherViewTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each store has its own catch, so one absent constant does not stop the other.
        int[] iArr = new int[CallListTeacherViewModel.CallListTeacherItem.ViewType.values().length];
        try {
            iArr[CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_ADMIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_TEACHER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
