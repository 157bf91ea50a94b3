/*
 * Holds one shared NoticeFooterStub, reached through INSTANCE, with $stable set to 0.
 */
package com.dradalia.talsaro.presentation.notice;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class NoticeFooterStub extends StableConstants {
    public static final int $stable = 0;
    public static final NoticeFooterStub INSTANCE = new NoticeFooterStub();
}
