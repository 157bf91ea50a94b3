/*
 * Declares the injection method the context listener calls for ExperienceVideoActivity.
 */
package com.dradalia.talsaro.presentation.kinolink;

/**
 * ExperienceVideoActivity Hilt 컴포넌트 인터페이스
 */
public interface ExperienceVideoComponent {
    void injectExperienceVideoActivity(ExperienceVideoActivity activity);
}
