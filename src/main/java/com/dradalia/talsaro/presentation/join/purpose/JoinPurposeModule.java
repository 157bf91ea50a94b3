package com.dradalia.talsaro.presentation.join.purpose;

/**
 * JoinPurpose 관련 모듈: provide()는 항상 true를 반환합니다.
 */
public abstract class JoinPurposeModule {
    /**
     * Always returns true; no input changes the result.
     */
    public static boolean provide() {
        return true;
    }
}
