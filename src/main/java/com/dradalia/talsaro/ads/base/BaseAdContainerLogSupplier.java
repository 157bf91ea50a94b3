/*
 * Builds log text about a BaseAdContainer lazily, as a no-argument function whose invoke() returns
 * a String. One class serves several messages: the variant picked at construction selects the
 * case. The container supplies the slot, kind list or banner that the message shows. Because the
 * concatenation happens only inside invoke(), a caller that never invokes the supplier never pays
 * for building the text.
 */
package com.dradalia.talsaro.ads.base;

import com.talsaro.ad.slot.SlotBanner;

import app.ad.code.AdSlot2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import logging.LazyLogFacade;

public final class BaseAdContainerLogSupplier implements Function0 {
    // Selects which message invoke() builds
    public final int variant;
    public final BaseAdContainer container;

    /**
     * Variant 0 delegates to a separate builder and 1 gives the bind message; 2, 3 and 4 give
     * ON_CREATE, ON_RESUME and ON_PAUSE. Any other value, including negatives, gives the
     * ON_DESTROY message.
     */
    public BaseAdContainerLogSupplier(BaseAdContainer baseAdContainer, int i) {
        this.variant = i;
        this.container = baseAdContainer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseAdContainer baseAdContainer = this.container;
        switch (this.variant) {
            case 0:
                return BaseAdContainer$dispatchUpdateAdContainer$1.buildLogMessage(baseAdContainer);
            case 1:
                SlotBanner asSlotBanner = baseAdContainer.asSlotBanner();
                // Caller info is fetched when invoke() runs, not when the supplier is constructed.
                String callerInfo = LazyLogFacade.getCallerInfo();
                return "onBindAdContainer !!!! " + asSlotBanner + " by " + callerInfo;
            case 2:
                AdSlot2 adSlot2 = baseAdContainer.adSlot;
                // adSlot and adKinds are read at invoke() time, so the message shows their values
                // at that moment; the list renders through its toString, e.g. "[A, B]".
                ArrayList arrayList = baseAdContainer.adKinds;
                return "[AdLifeCycle][Container ON_CREATE] " + baseAdContainer + " " + adSlot2 + ", " + arrayList;
            case 3:
                AdSlot2 adSlot22 = baseAdContainer.adSlot;
                ArrayList arrayList2 = baseAdContainer.adKinds;
                return "[AdLifeCycle][Container ON_RESUME] " + baseAdContainer + " " + adSlot22 + ", " + arrayList2;
            case 4:
                AdSlot2 adSlot23 = baseAdContainer.adSlot;
                ArrayList arrayList3 = baseAdContainer.adKinds;
                return "[AdLifeCycle][Container ON_PAUSE] " + baseAdContainer + " " + adSlot23 + ", " + arrayList3;
            default:
                AdSlot2 adSlot24 = baseAdContainer.adSlot;
                ArrayList arrayList4 = baseAdContainer.adKinds;
                return "[AdLifeCycle][Container ON_DESTROY] " + baseAdContainer + " " + adSlot24 + ", " + arrayList4;
        }
    }
}
