package com.dradalia.talsaro.presentation.join.selectmenu;

/**
 * JoinSelectMenu 관련 모듈: provide()는 항상 true를 반환합니다.
 */
public abstract class JoinSelectMenuModule {
    /**
     * Always returns true.
     */
    public static boolean provide() {
        return true;
    }
}
