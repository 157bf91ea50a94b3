/*
 * Builds log text lazily, only when invoked. The type of payload depends on kind. Kind 0 joins an
 * ArrayList of messages. Kind 1 formats a BaseAdModel id with a splash ad-loaded prefix. Any other
 * kind formats the EntryViewModel's app service type and application key.
 */
package com.dradalia.talsaro.presentation.entry;

import com.talsaro.data.model.ad.v2.BaseAdModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class EntryDeferredTask implements Function0<Object> {
    public final Object payload;
    public final int kind;
    public EntryDeferredTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The payload must match its kind, or the cast in that branch throws ClassCastException.
        if (kind == 0) {
            return EntryActivity$onCreate$1$1$1.joinMessages((ArrayList) payload);
        } else if (kind == 1) {
            BaseAdModel baseADModel = (BaseAdModel) payload;
            return text.StringFormatter.formatAdLog(
                    baseADModel.getId(),
                    "[splash] onAdLoaded id:"
            );
        } else {
            EntryViewModel viewModel = (EntryViewModel) payload;
            return text.StringFormatter.formatAppServiceInfo(
                    viewModel.appService.getAppType(),
                    "appService type: ",
                    ", appKey:",
                    viewModel.appService.getApplicationKey()
            );
        }
    }

}
