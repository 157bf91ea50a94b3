/*
 * Supplies a fixed log message chosen by variant through the Function0 interface, so the text is
 * only produced when invoke() is called.
 */
package com.dradalia.talsaro.ads.views.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogMessageProvider implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public LogMessageProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                return "[motion_banner] not supported motion type";
            case 1:
                return "[BenefitQuestion] getBenefitRecommandMission";
            case 2:
                return "onBindViewHolder, adfitAdUnitCode is NULL";
            case 3:
                return "onAdLoaded";
            case 4:
                return "onAdClicked";
            case 5:
                // The message matches case 2.
                return "onBindViewHolder, adfitAdUnitCode is NULL";
            case 6:
                {
                    // Reading the BannerVideoView companion before returning the text initializes
                    // that class if this has not happened yet.
                    Object companion = BannerVideoView.Companion;
                    return "playPreviewVideo";
                }
            case 7:
                // Unlike every other case, this returns Unit.INSTANCE rather than a String.
                return Unit.INSTANCE;
            case 8:
                {
                    Object companion = PopupQuestionView.Companion;
                    return "[BenefitQuestion] showLayoutVictoryTracker()";
                }
            default:
                // Reached for 9 and above and for negative values.
                return "[BenefitQuestion] showCTAButton()";
        }
    }
}
