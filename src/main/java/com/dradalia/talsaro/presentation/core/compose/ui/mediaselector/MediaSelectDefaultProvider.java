/*
 * Supplies a value chosen by kind each time it is invoked.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

import kotlin.jvm.functions.Function0;

public final class MediaSelectDefaultProvider implements Function0 {

    public final int kind;

    public MediaSelectDefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields failureResult and kind 1 a new ReportTiaraEvent with a fixed label and the
        // action "fail". Any other kind yields the RequestPermissionEffect singleton.
        switch (kind) {
            case 0: {
                return MediaSelectViewModel$resizeImage$1.failureResult();
            }
            case 1: {
                return new ReportTiaraEvent("사진선택실패", "fail");
            }
            default: {
                return RequestPermissionEffect.INSTANCE;
            }
        }
    }
}
