/*
 * Reads one navigation argument from the fragment each time invoke is called, going through
 * navArgs.getValue() on every call; two instances with different selectors can back the id and the
 * name separately.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

import kotlin.jvm.functions.Function0;

public final class ClassArgumentSupplier implements Function0 {
    // 0 supplies the class id, any other value the class name
    public final int selector;
    public final SimpleAttdNotificationSettingFragment fragment;

    public ClassArgumentSupplier(SimpleAttdNotificationSettingFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (selector) {
            case 0:
                // The id is boxed as a Long because invoke must return Object.
                return Long.valueOf(((SimpleAttdNotificationSettingFragmentArgs) this.fragment.navArgs.getValue()).getClassId());
            default:
                return ((SimpleAttdNotificationSettingFragmentArgs) this.fragment.navArgs.getValue()).getClassName();
        }
    }
}
