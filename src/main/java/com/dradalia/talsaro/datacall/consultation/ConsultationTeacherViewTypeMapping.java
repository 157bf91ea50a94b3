/*
 * Lookup from ConsultationTeacherItem.ViewType ordinal to case number: TYPE_ADMIN 1, TYPE_NOSELECT
 * 2, any other constant 0.
 */
package com.dradalia.talsaro.datacall.consultation;

/**
 * 상담 가능 선생님
 */
public abstract class ConsultationTeacherViewTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ConsultationSettingViewModel.ConsultationTeacherItem.ViewType.values().length];
        // Each store is guarded on its own, so a constant missing at runtime only leaves its slot
        // at 0.
        try {
            mapping[ConsultationSettingViewModel.ConsultationTeacherItem.ViewType.TYPE_ADMIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConsultationSettingViewModel.ConsultationTeacherItem.ViewType.TYPE_NOSELECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
