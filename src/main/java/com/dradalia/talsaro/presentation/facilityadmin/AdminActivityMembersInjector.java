/*
 * Sets AdminActivity's nine service fields from Dagger providers. The injector is built through
 * create or the constructor and holds one Provider per dependency. injectMembers then calls get on
 * each provider in a fixed order and passes the result to a static setter that writes the matching
 * field. The static setters can also assign a single field without an injector instance.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.AttdSettingUseCase;
import com.talsaro.data.usecase.ChildUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.AppPreference;
import app.local.RemoteConfig;

public final class AdminActivityMembersInjector implements MembersInjector<AdminActivity> {
    /**
     * Providers are kept rather than values, so nothing is obtained until injectMembers runs;
     * whether get returns a new or a shared object depends on the provider's binding.
     */
    public final Provider<CenterApi> centerRepositoryProvider;

    public final Provider<ClassService> classRepositoryProvider;

    public final Provider<AttdSettingUseCase> attdSettingUseCaseProvider;

    public final Provider<AppPreference> prefProvider;

    public final Provider<RemoteConfig> remoteConfigProvider;

    public final Provider<UserSession> memberInfoRepositoryProvider;

    public final Provider<CenterCache> centerInfoRepositoryProvider;

    public final Provider<ChildUseCase> allInfoUseCaseProvider;

    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * Only stores the providers; no dependency is built while constructing the injector.
     */
    public AdminActivityMembersInjector(
            Provider<CenterApi> centerRepositoryProvider,
            Provider<ClassService> classRepositoryProvider,
            Provider<AttdSettingUseCase> attdSettingUseCaseProvider,
            Provider<AppPreference> prefProvider,
            Provider<RemoteConfig> remoteConfigProvider,
            Provider<UserSession> memberInfoRepositoryProvider,
            Provider<CenterCache> centerInfoRepositoryProvider,
            Provider<ChildUseCase> allInfoUseCaseProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider) {
        this.centerRepositoryProvider = centerRepositoryProvider;
        this.classRepositoryProvider = classRepositoryProvider;
        this.attdSettingUseCaseProvider = attdSettingUseCaseProvider;
        this.prefProvider = prefProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * Equivalent to the constructor with the same nine providers in the same order.
     */
    public static MembersInjector<AdminActivity> create(
            Provider<CenterApi> centerRepositoryProvider,
            Provider<ClassService> classRepositoryProvider,
            Provider<AttdSettingUseCase> attdSettingUseCaseProvider,
            Provider<AppPreference> prefProvider,
            Provider<RemoteConfig> remoteConfigProvider,
            Provider<UserSession> memberInfoRepositoryProvider,
            Provider<CenterCache> centerInfoRepositoryProvider,
            Provider<ChildUseCase> allInfoUseCaseProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider) {
        return new AdminActivityMembersInjector(centerRepositoryProvider, classRepositoryProvider, attdSettingUseCaseProvider, prefProvider, remoteConfigProvider, memberInfoRepositoryProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
    }

    /**
     * Writes the field directly, so AdminActivity.centerRepository must be reachable from this
     * package and not final; the same holds for every setter below.
     */
    public static void injectCenterRepository(AdminActivity instance, CenterApi centerRepository) {
        instance.centerRepository = centerRepository;
    }

    public static void injectClassRepository(AdminActivity instance,
                                             ClassService classRepository) {
        instance.classRepository = classRepository;
    }

    public static void injectAttdSettingUseCase(AdminActivity instance,
                                                AttdSettingUseCase attdSettingUseCase) {
        instance.attdSettingUseCase = attdSettingUseCase;
    }

    public static void injectPref(AdminActivity instance, AppPreference pref) {
        instance.pref = pref;
    }

    public static void injectRemoteConfig(AdminActivity instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectMemberInfoRepository(AdminActivity instance,
                                                  UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }

    public static void injectCenterInfoRepository(AdminActivity instance,
                                                  CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }

    public static void injectAllInfoUseCase(AdminActivity instance, ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }

    public static void injectRoleInfoRepository(AdminActivity instance,
                                                UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }

    /**
     * The calls run top to bottom. If any provider's get throws, fields later in the list stay
     * unset while the earlier ones are already assigned.
     */
    @Override
    public void injectMembers(AdminActivity instance) {
        // No null checks are made, so a provider that returns null leaves its field null rather
        // than failing here.
        injectCenterRepository(instance, centerRepositoryProvider.get());
        injectClassRepository(instance, classRepositoryProvider.get());
        injectAttdSettingUseCase(instance, attdSettingUseCaseProvider.get());
        injectPref(instance, prefProvider.get());
        injectRemoteConfig(instance, remoteConfigProvider.get());
        injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
        injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
        injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
        injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    }
}
