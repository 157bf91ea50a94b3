/*
 * Single-argument callback whose kind decides how the untyped owner is cast, so owner must match
 * kind. Kind 0 treats owner as AdBannerUseCaseImpl and calls setSendAdBlockSlackMessage(true) on
 * its preferences. Every other kind treats owner as KageUploadImmediateUseCase, logs a warning and
 * calls emitAvailableSend.
 */
package com.dradalia.talsaro.data.usecase;

import app.prefs.UserPrefStore;
import app.bluetooth.UiMessage;

import com.talsaro.data.SlackMessageResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.LazyLogFacade;

public final class KageUploadCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public KageUploadCallback(Object obj, int i) {
        this.owner = obj;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SlackMessageResult slackMessageResult = (SlackMessageResult) obj;
                if (slackMessageResult != null) {
                    Integer code = slackMessageResult.getCode();
                    // Only a non-null result whose code is exactly 200 sets the flag; a null
                    // result, a null code or any other code leaves it unchanged.
                    if (code != null && code.intValue() == 200) {
                        ((UserPrefStore) ((AdBannerUseCaseImpl) this.owner).getAppPreference()).setSendAdBlockSlackMessage(true);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The argument must be a non-null Integer, since unboxing null throws.
                int intValue = (Integer) obj;
                LazyLogFacade.warn("KageUploadImmediateManager", new UiMessage(intValue, 18));
                ((KageUploadImmediateUseCase) this.owner).emitAvailableSend();
                return Unit.INSTANCE;
        }
    }
}
