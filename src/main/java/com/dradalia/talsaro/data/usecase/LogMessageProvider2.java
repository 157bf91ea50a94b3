/*
 * Builds one of thirteen log messages around a single string, with the selector choosing the
 * template, so the text is assembled only when a logger invokes it.
 */
package com.dradalia.talsaro.data.usecase;

import kotlin.jvm.functions.Function0;

public final class LogMessageProvider2 implements Function0 {
    public final int selector;
    public final String self;

    public LogMessageProvider2(String str, int i) {
        this.selector = i;
        this.self = str;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // For selector 0, the wording comes from the landing popup preload job's helper
                // rather than a template in this class.
                return AdPopupUseCaseImpl$makeLandingPopupPreLoadJob$1.landingLogMessageFor(self);
            case 1:
                return "saveAdConfigs slotSetName : " + self;
            case 2:
                return "saveCrId crId: " + self;
            case 3:
                return "getLeadFormMoreLink : " + self;
            case 4:
                return "getCrId : " + self;
            case 5:
                return "getAdId : " + self;
            case 6:
                return "saveLeadFormMoreLink link: " + self;
            case 7:
                return "saveAdId adId: " + self;
            case 8:
                return "[popup] preload onLoadFailed:" + self;
            case 9:
                return "[popup] preload onResourceReady:" + self;
            case 10:
                return "uploadVideo, fail:" + self;
            case 11:
                // Selectors 11 and above build the font code message through a StringBuilder
                // helper. Selector 11 reports failure, and any other value, for example 12,
                // reports cancellation.
                return kotlin.sequences.e_2.l(new StringBuilder("font code : "), self, " Failed!!!");
            default:
                return kotlin.sequences.e_2.l(new StringBuilder("font code : "), self, " cancelled!!!");
        }
    }
}
