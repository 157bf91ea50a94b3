/*
 * Builds main skin log texts only when invoked, from a MainSkinModel and a case index, reading the
 * model's skin type at that moment.
 */
package com.dradalia.talsaro.presentation.main;

import com.dradalia.talsaro.ads.mainskin.MainSkinModel;
import kotlin.jvm.functions.Function0;
import logging.LazyLogFacade;

public final class MainSkinLogMessageSupplier implements Function0 {
    public final int index;
    public final MainSkinModel getSkinType;

    public MainSkinLogMessageSupplier(final MainSkinModel skinType, final int index) {
        this.index = index;
        this.getSkinType = skinType;
    }

    @Override
    public final Object invoke() {
        // The model is dereferenced in every branch, so a null model makes invoke throw
        // NullPointerException instead of producing a message.
        final MainSkinModel skinType = this.getSkinType;
        // Indices 0 to 2 are container bind messages that also append caller info, while 3 to 5
        // are image view messages without it. Any index above 4 or below 0 gives the loaded
        // message, so index 9 reads as onSkinLoaded.
        switch (this.index) {
            case 0:
                MainSkinContainer.Companion unused = MainSkinContainer.Companion;
                return "[skin] onBindSkinView, no change skin : " + skinType.getSkinType() + " by " + LazyLogFacade.getCallerInfo();
            case 1:
                MainSkinContainer.Companion unused2 = MainSkinContainer.Companion;
                return "[skin] onBindSkinView change skin : " + skinType.getSkinType() + " by " + LazyLogFacade.getCallerInfo();
            case 2:
                MainSkinContainer.Companion unused3 = MainSkinContainer.Companion;
                return "[skin] bindSkinView:" + skinType.getSkinType() + " by " + LazyLogFacade.getCallerInfo();
            case 3:
                MainSkinImageView.Companion unused4 = MainSkinImageView.Companion;
                return "[skin] onBindView:" + skinType.getSkinType();
            case 4:
                MainSkinImageView.Companion unused5 = MainSkinImageView.Companion;
                return "[skin] onSkinFailed " + skinType.getSkinType();
            default:
                MainSkinImageView.Companion unused6 = MainSkinImageView.Companion;
                return "[skin] onSkinLoaded " + skinType.getSkinType();
        }
    }
}
