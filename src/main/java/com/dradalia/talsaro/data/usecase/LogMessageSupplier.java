/*
 * Lazy log text supplier whose kind fixes how the untyped target is cast, so each kind must be
 * paired with the matching type. Otherwise invoke throws ClassCastException. The kinds cover a
 * mission time error, a getReport success code, a notification SecurityException, a file's
 * original URI, a throwable message and an ended SendBird call.
 */
package com.dradalia.talsaro.data.usecase;

import com.talsaro.data.model.common.FileBase;
import com.talsaro.data.model.common.FileInfo;
import com.talsaro.data.network.retrofit.ApiSuccess;
import com.sendbird.calls.DirectCall;
import com.sendbird.calls.SendBirdCall;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;

public final class LogMessageSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public LogMessageSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdBenefitUseCaseImpl$getBenefit$3.missionTimeErrorMessage((Exception) this.target);
            case 1:
                return StringFormatter.h(((ApiSuccess) this.target).getCode(), "getReport, onSuccess. ");
            case 2:
                return StringFormatter.o("[BenefitAlarmUseCase] showNotification - ", ((SecurityException) this.target).getMessage());
            case 3:
                FileBase fileInfo = (FileInfo) this.target;
                // Kinds 3 and 4 accept a null target and log "null", while kinds 1, 2 and 5 and
                // above dereference it.
                return StringFormatter.o("file : ", fileInfo != null ? fileInfo.fileOriginalUri : null);
            case 4:
                Throwable th = (Throwable) this.target;
                return String.valueOf(th != null ? th.getMessage() : null);
            default:
                // The ongoing call count is read from SendBirdCall when invoke runs, so it can
                // differ from the count when the call ended.
                return "[SendBirdCall_onEnded] callId: " + ((DirectCall) this.target).getCallId() + ", ongoingCallCount : " + SendBirdCall.getOngoingCallCount();
        }
    }
}
