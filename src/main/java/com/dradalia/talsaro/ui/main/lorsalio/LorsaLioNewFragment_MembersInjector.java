/*
 * Dagger members injector for LorsaLioNewFragment. injectMembers calls get() once on each of the
 * nine providers and stores the results: the error handler through BaseFragment_MembersInjector,
 * the other eight through this class's static setters, in the order the fields are declared. The
 * static setters also work alone, so a caller can set one field without the rest.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import app.talsaro.facade.SettingsRepository;
import board.cache.AppPreference;
import board.cache.UserPreference;
import haptic.HapticService;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets LorsaLioNewFragment's injected fields from nine providers. Field names follow the
 * provider names, not the types: for example, loginUseCaseProvider fills loginUseCase with a
 * SettingsRepository.
 */
public final class LorsaLioNewFragment_MembersInjector implements MembersInjector<LorsaLioNewFragment> {
    /**
     * The only provider handed to another injector; its target field is set by
     * BaseFragment_MembersInjector.
     */
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<SettingsRepository> loginUseCaseProvider;
    public final Provider<RoleUseCase> roleUseCaseProvider;
    public final Provider<AppPreference> appPreferenceProvider;
    public final Provider<UserPreference> userPreferenceProvider;
    public final Provider<HapticService> hapticServiceProvider;
    /**
     * The last three providers carry repository names but supply UserSession, UserRoleState and
     * CenterCache, which fill memberInfoRepository, roleInfoRepository and centerInfoRepository.
     */
    public final Provider<UserSession> memberInfoRepositoryProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;
    public final Provider<CenterCache> centerInfoRepositoryProvider;

    public LorsaLioNewFragment_MembersInjector(
            Provider<KApiErrorHandler> errorHandlerProvider,
            Provider<SettingsRepository> loginUseCaseProvider,
            Provider<RoleUseCase> roleUseCaseProvider,
            Provider<AppPreference> appPreferenceProvider,
            Provider<UserPreference> userPreferenceProvider,
            Provider<HapticService> hapticServiceProvider,
            Provider<UserSession> memberInfoRepositoryProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider,
            Provider<CenterCache> centerInfoRepositoryProvider
    ) {
        // Plain assignments: nothing is resolved here, and a null provider is accepted but fails
        // with NullPointerException once injectMembers calls get() on it.
        this.errorHandlerProvider = errorHandlerProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.roleUseCaseProvider = roleUseCaseProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.userPreferenceProvider = userPreferenceProvider;
        this.hapticServiceProvider = hapticServiceProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    }

    /**
     * Same result as the constructor; every parameter has its own Provider type, so a swapped pair
     * fails to compile rather than injecting the wrong object.
     */
    public static MembersInjector<LorsaLioNewFragment> create(
            Provider<KApiErrorHandler> errorHandlerProvider,
            Provider<SettingsRepository> loginUseCaseProvider,
            Provider<RoleUseCase> roleUseCaseProvider,
            Provider<AppPreference> appPreferenceProvider,
            Provider<UserPreference> userPreferenceProvider,
            Provider<HapticService> hapticServiceProvider,
            Provider<UserSession> memberInfoRepositoryProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider,
            Provider<CenterCache> centerInfoRepositoryProvider
    ) {
        return
                new LorsaLioNewFragment_MembersInjector(
                        errorHandlerProvider,
                        loginUseCaseProvider,
                        roleUseCaseProvider,
                        appPreferenceProvider,
                        userPreferenceProvider,
                        hapticServiceProvider,
                        memberInfoRepositoryProvider,
                        roleInfoRepositoryProvider,
                        centerInfoRepositoryProvider
                );
    }

    @Override
    public void injectMembers(LorsaLioNewFragment instance) {
        // get() runs on each provider every time injectMembers is called; whether the same object
        // comes back depends on that provider's scope, so repeated injection may replace fields
        // with new objects.
        BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // If a provider throws, the fields after it stay unset, since the calls run in sequence
        // with no handling.
        injectLoginUseCase(instance, loginUseCaseProvider.get());
        injectRoleUseCase(instance, roleUseCaseProvider.get());
        injectAppPreference(instance, appPreferenceProvider.get());
        injectUserPreference(instance, userPreferenceProvider.get());
        injectHapticService(instance, hapticServiceProvider.get());
        injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
        injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
        injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    }

    /**
     * Each static setter writes the field directly, so these fields need package or wider
     * visibility in LorsaLioNewFragment, and a null value is stored as is.
     */
    public static void injectAppPreference(LorsaLioNewFragment instance, AppPreference appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectCenterInfoRepository(LorsaLioNewFragment instance,
            CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }

    public static void injectHapticService(LorsaLioNewFragment instance, HapticService hapticService) {
        instance.hapticService = hapticService;
    }

    public static void injectLoginUseCase(LorsaLioNewFragment instance,
            SettingsRepository loginUseCase) {
        instance.loginUseCase = loginUseCase;
    }

    public static void injectMemberInfoRepository(LorsaLioNewFragment instance,
            UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }

    public static void injectRoleInfoRepository(LorsaLioNewFragment instance,
            UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }

    /**
     * roleUseCase and roleInfoRepository are distinct fields with distinct types, RoleUseCase and
     * UserRoleState.
     */
    public static void injectRoleUseCase(LorsaLioNewFragment instance, RoleUseCase roleUseCase) {
        instance.roleUseCase = roleUseCase;
    }

    public static void injectUserPreference(LorsaLioNewFragment instance,
            UserPreference userPreference) {
        instance.userPreference = userPreference;
    }
}
