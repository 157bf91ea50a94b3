/*
 * Fills the adPopupUseCase field of MainEndingPopupActivity. injectMembers asks the provider for a
 * value on each call and assigns it through the static injectAdPopupUseCase, which also lets other
 * code set the field directly.
 */
package com.dradalia.talsaro.presentation.popup;

import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainEndingPopupMembersInjector implements MembersInjector {
    public final Provider<AdPopupUseCase> adPopupUseCaseProvider;

    public MainEndingPopupMembersInjector(Provider<AdPopupUseCase> provider) {
        this.adPopupUseCaseProvider = provider;
    }

    public static MembersInjector create(Provider<AdPopupUseCase> provider) {
        return new MainEndingPopupMembersInjector(provider);
    }

    public static void injectAdPopupUseCase(MainEndingPopupActivity mainEndingPopupActivity, AdPopupUseCase adPopupUseCase) {
        mainEndingPopupActivity.adPopupUseCase = adPopupUseCase;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object obj) {
        // The untyped overload casts its argument to MainEndingPopupActivity, so passing any other
        // object type throws ClassCastException.
        injectMembers((MainEndingPopupActivity) obj);
    }

    public void injectMembers(MainEndingPopupActivity mainEndingPopupActivity) {
        injectAdPopupUseCase(mainEndingPopupActivity, this.adPopupUseCaseProvider.get());
    }
}
