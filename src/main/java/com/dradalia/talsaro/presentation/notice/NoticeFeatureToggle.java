/*
 * provide always returns true, so any check on this toggle always takes the enabled path.
 */
package com.dradalia.talsaro.presentation.notice;

public abstract class NoticeFeatureToggle {
    public static boolean provide() {
        return true;
    }
}
