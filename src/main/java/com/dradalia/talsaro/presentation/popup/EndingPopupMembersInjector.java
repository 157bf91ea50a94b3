/*
 * Dagger members injector for EndingInterstitialAdsPopup. It keeps three providers, and on
 * injectMembers it pulls one use case from each and writes it straight into the popup's fields.
 * The static inject methods let callers set one field at a time.
 */
package com.dradalia.talsaro.presentation.popup;

import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.AdReportUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndingPopupMembersInjector implements MembersInjector {
    public final Provider adLeadFormUseCaseProvider;
    public final Provider adPopupUseCaseProvider;
    public final Provider adReportUseCaseProvider;

    /**
     * The argument order is popup, then report, then lead form. Passing the providers in another
     * order puts the wrong object behind a field, and the cast in injectMembers then throws
     * ClassCastException.
     */
    public EndingPopupMembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.adPopupUseCaseProvider = provider;
        this.adReportUseCaseProvider = provider2;
        this.adLeadFormUseCaseProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new EndingPopupMembersInjector(provider, provider2, provider3);
    }

    public static void injectAdLeadFormUseCase(EndingInterstitialAdsPopup endingInterstitialAdsPopup, AdLeadFormUseCase adLeadFormUseCase) {
        endingInterstitialAdsPopup.adLeadFormUseCase = adLeadFormUseCase;
    }

    public static void injectAdPopupUseCase(EndingInterstitialAdsPopup endingInterstitialAdsPopup, AdPopupUseCase adPopupUseCase) {
        endingInterstitialAdsPopup.adPopupUseCase = adPopupUseCase;
    }

    public static void injectAdReportUseCase(EndingInterstitialAdsPopup endingInterstitialAdsPopup, AdReportUseCase adReportUseCase) {
        endingInterstitialAdsPopup.adReportUseCase = adReportUseCase;
    }

    @Override
    public void injectMembers(Object instance) {
        // The untyped entry casts its argument, so any object other than
        // EndingInterstitialAdsPopup throws ClassCastException.
        injectMembers((EndingInterstitialAdsPopup) instance);
    }

    public void injectMembers(EndingInterstitialAdsPopup endingInterstitialAdsPopup) {
        // get() is called on every injection, so whether popups share instances depends on how
        // each provider is scoped.
        injectAdPopupUseCase(endingInterstitialAdsPopup, (AdPopupUseCase) this.adPopupUseCaseProvider.get());
        injectAdReportUseCase(endingInterstitialAdsPopup, (AdReportUseCase) this.adReportUseCaseProvider.get());
        injectAdLeadFormUseCase(endingInterstitialAdsPopup, (AdLeadFormUseCase) this.adLeadFormUseCaseProvider.get());
    }
}
