package com.dradalia.talsaro.autoattd;

import com.dradalia.talsaro.presentation.core.StableConstants;

/**
 * 태그 등록 방식 선택 다이얼로그를 띄우는 이벤트 (싱글톤)
 */
public final class ShowChooseTagRegisterTypeEvent extends StableConstants {
    /**
     * Stateless event carrying no data.
     */
    public static final int $stable = 0;
    /**
     * Shared instance; the collector matches it by type only.
     */
    public static final ShowChooseTagRegisterTypeEvent INSTANCE = new ShowChooseTagRegisterTypeEvent();
}
