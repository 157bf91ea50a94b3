/*
 * Holds the same ViewType labels as CallListTeacherViewTypeMapping: TYPE_ADMIN is 1, TYPE_TEACHER
 * is 2, and unlisted types stay 0.
 */
package com.dradalia.talsaro.datacall.call.teacher;

public abstract class CallListTeacherViewTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // A NoSuchFieldError for either constant skips only that entry.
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
