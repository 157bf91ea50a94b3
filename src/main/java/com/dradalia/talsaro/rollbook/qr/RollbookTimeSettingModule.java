/*
 * provide always returns true and depends on no state.
 */
package com.dradalia.talsaro.rollbook.qr;

public abstract class RollbookTimeSettingModule {

    public static boolean provide() {
        return true;
    }
}
