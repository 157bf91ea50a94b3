/*
 * Constants for the community home screen, including a top-button offset that is computed lazily
 * on first read.
 */
package com.dradalia.talsaro.presentation.community.home;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CommunityHomeConstants {

    public static final CommunityHomeConstants INSTANCE = new CommunityHomeConstants();
    public static final String DEVICE_ID_CONSENT_URL = "https://shortlink.example/consent";
    /**
     * The StateInitializer runs on the first getValue call, and the Lazy caches its result for all
     * later reads.
     */
    public static final Lazy TOP_BUTTON_VISIBLE_OFFSET = LazyKt.lazy(new StateInitializer(9));
    public static final int TOTAL_PAGE_COUNT = 3;
    public static final int $stable = 8;

    /**
     * The lazy value is read as a Number and narrowed to int by intValue.
     */
    public final int getTOP_BUTTON_VISIBLE_OFFSET() {
        return ((Number) TOP_BUTTON_VISIBLE_OFFSET.getValue()).intValue();
    }
}
