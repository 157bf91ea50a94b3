/*
 * Fills three fields of DataCallUserGuideActivity from providers. The constructor and create only
 * keep the providers, and injectMembers pulls one value from each per call, in the order
 * preference, use case, role state.
 */
package com.dradalia.talsaro.datacall.ui.guide;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;

import board.cache.AppPreference;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserGuideMembersInjector
implements MembersInjector<DataCallUserGuideActivity> {
    public final Provider<AppPreference> appPreferenceProvider;
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    public UserGuideMembersInjector(Provider<AppPreference> provider, Provider<ChildUseCase> provider2, Provider<UserRoleState> provider3) {
        this.appPreferenceProvider = provider;
        this.allInfoUseCaseProvider = provider2;
        this.roleInfoRepositoryProvider = provider3;
    }

    public static MembersInjector<DataCallUserGuideActivity> create(Provider<AppPreference> provider, Provider<ChildUseCase> provider2, Provider<UserRoleState> provider3) {
        return new UserGuideMembersInjector(provider, provider2, provider3);
    }

    /**
     * Each static setter assigns one activity field directly, so those fields must be reachable
     * from this package, and a caller may use one setter alone to set or replace a single field.
     */
    public static void injectAllInfoUseCase(DataCallUserGuideActivity dataCallUserGuideActivity, ChildUseCase allInfoUseCase) {
        dataCallUserGuideActivity.allInfoUseCase = allInfoUseCase;
    }

    public static void injectAppPreference(DataCallUserGuideActivity dataCallUserGuideActivity, AppPreference appPreference) {
        dataCallUserGuideActivity.appPreference = appPreference;
    }

    public static void injectRoleInfoRepository(DataCallUserGuideActivity dataCallUserGuideActivity, UserRoleState roleInfoRepository) {
        dataCallUserGuideActivity.roleInfoRepository = roleInfoRepository;
    }

    @Override
    public void injectMembers(DataCallUserGuideActivity dataCallUserGuideActivity) {
        // Provider.get() is called on every injection; if a provider throws, injection stops there
        // and the fields after it stay unset.
        UserGuideMembersInjector.injectAppPreference(dataCallUserGuideActivity, this.appPreferenceProvider.get());
        UserGuideMembersInjector.injectAllInfoUseCase(dataCallUserGuideActivity, this.allInfoUseCaseProvider.get());
        UserGuideMembersInjector.injectRoleInfoRepository(dataCallUserGuideActivity, this.roleInfoRepositoryProvider.get());
    }
}
