/*
 * Zero-argument callback that picks one of two static commonFailureToast calls by kind. Kind 0
 * uses the first, any other value uses the second, and the call's result is returned unchanged.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import kotlin.jvm.functions.Function0;

public final class TutorialStepLambda implements Function0 {
    public final int kind;

    public TutorialStepLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CommunityTutorialViewModel$createCommunityProfile$1$1.commonFailureToast();
            default:
                return CommunityTutorialViewModel$createCommunityProfile$1$2.commonFailureToast();
        }
    }
}
