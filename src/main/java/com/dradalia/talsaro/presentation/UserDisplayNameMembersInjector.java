/*
 * Dagger members injector that fills eight fields of a UserDisplayNameActivity. The constructor,
 * reached through create with the same parameter order, only stores eight raw providers.
 * injectMembers then calls get on each provider in declaration order, casts the result to the
 * field's type and writes it through a static setter. Because the providers carry no type
 * parameter, the cast is where a wrongly wired provider fails, as a ClassCastException partway
 * through injection.
 */
package com.dradalia.talsaro.presentation;

import dagger.MembersInjector;

import app.talsaro.facade.LoginDataStore;
import board.cache.UserPreference;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.DeviceRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import javax.inject.Provider;

public final class UserDisplayNameMembersInjector implements MembersInjector {
    /**
     * Must supply a DeviceRepository.
     */
    public final Provider deviceRepositoryProvider;

    /**
     * Must supply a LoginDataStore, written to the loginDataUseCase field.
     */
    public final Provider loginDataUseCaseProvider;

    /**
     * Must supply a UserPreference.
     */
    public final Provider userPreferenceProvider;

    /**
     * Must supply a UserSession.
     */
    public final Provider memberInfoRepositoryProvider;

    /**
     * Must supply a RoleUseCase.
     */
    public final Provider roleUseCaseProvider;

    /**
     * Must supply a CenterCache.
     */
    public final Provider centerInfoRepositoryProvider;

    /**
     * Must supply a ChildUseCase.
     */
    public final Provider allInfoUseCaseProvider;

    /**
     * Must supply a UserRoleState.
     */
    public final Provider roleInfoRepositoryProvider;

    /**
     * Values are assigned by position, so callers must keep this exact order of eight. A swap
     * compiles and only surfaces as a cast failure at injection.
     */
    public UserDisplayNameMembersInjector(Provider deviceRepositoryProvider, Provider loginDataUseCaseProvider, Provider userPreferenceProvider, Provider memberInfoRepositoryProvider, Provider roleUseCaseProvider, Provider centerInfoRepositoryProvider, Provider allInfoUseCaseProvider, Provider roleInfoRepositoryProvider) {
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.loginDataUseCaseProvider = loginDataUseCaseProvider;
        this.userPreferenceProvider = userPreferenceProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.roleUseCaseProvider = roleUseCaseProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * The same eight providers in the same order, passed straight to the constructor.
     */
    public static MembersInjector create(Provider deviceRepositoryProvider0, Provider loginDataUseCaseProvider0, Provider userPreferenceProvider0, Provider memberInfoRepositoryProvider0, Provider roleUseCaseProvider0, Provider centerInfoRepositoryProvider0, Provider allInfoUseCaseProvider0, Provider roleInfoRepositoryProvider0) {
        return new UserDisplayNameMembersInjector(deviceRepositoryProvider0, loginDataUseCaseProvider0, userPreferenceProvider0, memberInfoRepositoryProvider0, roleUseCaseProvider0, centerInfoRepositoryProvider0, allInfoUseCaseProvider0, roleInfoRepositoryProvider0);
    }

    /**
     * Each static setter is a plain field write with no null check and can be used without an
     * injector instance.
     */
    public static void injectDeviceRepository(UserDisplayNameActivity instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    public static void injectLoginDataUseCase(UserDisplayNameActivity instance, LoginDataStore loginDataUseCase) {
        instance.loginDataUseCase = loginDataUseCase;
    }

    public static void injectUserPreference(UserDisplayNameActivity instance, UserPreference userPreference) {
        instance.userPreference = userPreference;
    }

    public static void injectMemberInfoRepository(UserDisplayNameActivity instance, UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }

    public static void injectRoleUseCase(UserDisplayNameActivity instance, RoleUseCase roleUseCase) {
        instance.roleUseCase = roleUseCase;
    }

    public static void injectCenterInfoRepository(UserDisplayNameActivity instance, CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }

    public static void injectAllInfoUseCase(UserDisplayNameActivity instance, ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }

    public static void injectRoleInfoRepository(UserDisplayNameActivity instance, UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }

    @Override
    public void injectMembers(Object in) {
        // Casts its argument, so any object other than a UserDisplayNameActivity throws
        // ClassCastException.
        this.injectMembers((UserDisplayNameActivity) in);
    }

    /**
     * Providers are queried on each call, so scoping decides whether instances are shared between
     * activities.
     */
    public void injectMembers(UserDisplayNameActivity instance) {
        // If a provider throws or yields the wrong type, the fields written before it stay set and
        // those after it are left as they were.
        injectDeviceRepository(instance, (DeviceRepository) deviceRepositoryProvider.get());
        injectLoginDataUseCase(instance, (LoginDataStore) loginDataUseCaseProvider.get());
        injectUserPreference(instance, (UserPreference) userPreferenceProvider.get());
        injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
        injectRoleUseCase(instance, (RoleUseCase) roleUseCaseProvider.get());
        injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
        injectAllInfoUseCase(instance, (ChildUseCase) allInfoUseCaseProvider.get());
        injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
    }
}
