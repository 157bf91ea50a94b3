/*
 * Builds a table from ViewType ordinals to switch case numbers: KID_CONNECTION is 1,
 * CENTER_SUPPORT_SYSTEM_CHILDREN_GUIDE is 2, TALSARO_CHILDREN_GUIDE is 3, and every other ordinal
 * is 0.
 */
package com.dradalia.talsaro.autoattd.connection;

public abstract class AdapterViewTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ViewType.values().length];
        // A missing constant raises NoSuchFieldError, and catching it leaves that slot at 0 rather
        // than failing class initialization.
        try {
            iArr[ViewType.KID_CONNECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ViewType.CENTER_SUPPORT_SYSTEM_CHILDREN_GUIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ViewType.TALSARO_CHILDREN_GUIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
