/*
 * Has no fields. AttdSettingEventCollector matches it by type and then calls activity.refresh().
 */
package com.dradalia.talsaro.autoattd;

import com.dradalia.talsaro.presentation.core.StableConstants;

// 화면 갱신 이벤트 (싱글톤)
public final class RefreshEvent extends StableConstants {
    public static final int $stable = 0;
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
