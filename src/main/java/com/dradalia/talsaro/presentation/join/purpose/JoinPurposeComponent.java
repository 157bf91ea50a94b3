package com.dradalia.talsaro.presentation.join.purpose;

/**
 * JoinPurposeActivity Hilt 컴포넌트 인터페이스
 */
public interface JoinPurposeComponent {
    /**
     * Takes the activity whose fields are to be injected.
     */
    void injectJoinPurposeActivity(JoinPurposeActivity activity);
}
