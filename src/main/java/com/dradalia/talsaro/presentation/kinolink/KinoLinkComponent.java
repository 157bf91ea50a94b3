package com.dradalia.talsaro.presentation.kinolink;

/**
 * KinoLinkActivity Hilt 컴포넌트 인터페이스
 */
public interface KinoLinkComponent {
    /**
     * Takes the activity whose fields are to be injected.
     */
    void injectKinoLinkActivity(KinoLinkActivity activity);
}
