/*
 * Fills the injectable fields of a LorsaLioFragment from ten providers passed in at construction.
 * injectMembers calls get on each provider in turn and casts the result to the field's type. It
 * then hands the value to a static setter that writes the field directly, while the error handler
 * goes through the base fragment's injector instead. Every injectMembers call fetches values from
 * all providers again, so whether instances are shared is decided by the providers alone.
 */
package com.dradalia.talsaro.lorsalio;

import javax.inject.Provider;
import com.talsaro.data.repository.LorsaLioApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import haptic.HapticService;
import app.talsaro.facade.SettingsRepository;
import board.cache.UserPreference;

public final class LorsaLioFragmentMembersInjector implements MembersInjector<LorsaLioFragment> {
    /**
     * The providers are raw types, so nothing ties a provider to its field at compile time; a
     * wrong one only shows up at the cast in injectMembers.
     */
    public final Provider errorHandlerProvider;

    public final Provider lorsaLioRepositoryProvider;

    public final Provider adBannerUseCaseProvider;

    public final Provider loginUseCaseProvider;

    public final Provider roleUseCaseProvider;

    public final Provider userPreferenceProvider;

    public final Provider hapticServiceProvider;

    public final Provider memberInfoRepositoryProvider;

    public final Provider roleInfoRepositoryProvider;

    public final Provider centerInfoRepositoryProvider;

    /**
     * The parameters are positional and all share the same raw type. Swapping two arguments
     * therefore compiles, but injectMembers then fails with a ClassCastException.
     */
    public LorsaLioFragmentMembersInjector(Provider errorHandlerProvider,
                                              Provider lorsaLioRepositoryProvider, Provider adBannerUseCaseProvider,
                                              Provider loginUseCaseProvider, Provider roleUseCaseProvider,
                                              Provider userPreferenceProvider, Provider hapticServiceProvider,
                                              Provider memberInfoRepositoryProvider,
                                              Provider roleInfoRepositoryProvider,
                                              Provider centerInfoRepositoryProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.lorsaLioRepositoryProvider = lorsaLioRepositoryProvider;
        this.adBannerUseCaseProvider = adBannerUseCaseProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.roleUseCaseProvider = roleUseCaseProvider;
        this.userPreferenceProvider = userPreferenceProvider;
        this.hapticServiceProvider = hapticServiceProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    }

    /**
     * This static factory only forwards to the constructor, using the same parameter order.
     */
    public static MembersInjector<LorsaLioFragment> create(
            Provider errorHandlerProvider, Provider lorsaLioRepositoryProvider,
            Provider adBannerUseCaseProvider, Provider loginUseCaseProvider,
            Provider roleUseCaseProvider, Provider userPreferenceProvider,
            Provider hapticServiceProvider, Provider memberInfoRepositoryProvider,
            Provider roleInfoRepositoryProvider, Provider centerInfoRepositoryProvider) {
        return new LorsaLioFragmentMembersInjector(errorHandlerProvider,
                lorsaLioRepositoryProvider, adBannerUseCaseProvider, loginUseCaseProvider,
                roleUseCaseProvider, userPreferenceProvider, hapticServiceProvider,
                memberInfoRepositoryProvider, roleInfoRepositoryProvider,
                centerInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(LorsaLioFragment instance) {
        // The base fragment's error handler is set first, through that class's own injector,
        // before the fields declared on LorsaLioFragment.
        BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        injectLorsaLioRepository(instance,(LorsaLioApi) lorsaLioRepositoryProvider.get());
        injectAdBannerUseCase(instance, (AdBannerUseCase) adBannerUseCaseProvider.get());
        // loginUseCaseProvider must yield a SettingsRepository, as the cast requires.
        injectLoginUseCase(instance, (SettingsRepository) loginUseCaseProvider.get());
        injectRoleUseCase(instance, (RoleUseCase) roleUseCaseProvider.get());
        injectUserPreference(instance, (UserPreference) userPreferenceProvider.get());
        injectHapticService(instance, (HapticService) hapticServiceProvider.get());
        // memberInfoRepositoryProvider must yield a UserSession, and the next two providers a
        // UserRoleState and a CenterCache.
        injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
        injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
        // If any earlier get or cast throws, every field after it stays unset.
        injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    }

    /**
     * Each static setter assigns one field without checks, so a null from a provider is stored as
     * is, and the target fields must be visible from this package.
     */
    public static void injectLorsaLioRepository(LorsaLioFragment instance, LorsaLioApi lorsaLioRepository) {
        instance.lorsaLioRepository = lorsaLioRepository;
    }

    public static void injectAdBannerUseCase(LorsaLioFragment instance, AdBannerUseCase adBannerUseCase) {
        instance.adBannerUseCase = adBannerUseCase;
    }

    public static void injectLoginUseCase(LorsaLioFragment instance, SettingsRepository loginUseCase) {
        instance.loginUseCase = loginUseCase;
    }

    public static void injectRoleUseCase(LorsaLioFragment instance, RoleUseCase roleUseCase) {
        instance.roleUseCase = roleUseCase;
    }

    public static void injectUserPreference(LorsaLioFragment instance, UserPreference userPreference) {
        instance.userPreference = userPreference;
    }

    public static void injectHapticService(LorsaLioFragment instance, HapticService hapticService) {
        instance.hapticService = hapticService;
    }

    public static void injectMemberInfoRepository(LorsaLioFragment instance, UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }

    public static void injectRoleInfoRepository(LorsaLioFragment instance, UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }

    public static void injectCenterInfoRepository(LorsaLioFragment instance, CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }
}
