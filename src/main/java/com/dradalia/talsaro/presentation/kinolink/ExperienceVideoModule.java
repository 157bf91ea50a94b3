package com.dradalia.talsaro.presentation.kinolink;

/**
 * ExperienceVideo 관련 모듈: provide()는 항상 true를 반환합니다.
 */
public abstract class ExperienceVideoModule {
    /**
     * Always returns true.
     */
    public static boolean provide() {
        return true;
    }
}
