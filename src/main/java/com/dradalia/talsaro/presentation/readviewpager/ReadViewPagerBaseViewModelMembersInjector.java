/*
 * Injects the members of a ReadViewPagerBaseViewModel for Dagger. It holds one Provider per
 * dependency, seventeen in all, and injectMembers pulls a value from each provider and writes it
 * into the matching field of the view model. The error handler is written through
 * BaseViewModelMembersInjector, while the other sixteen dependencies go through the static inject
 * methods declared here. The providers are stored as raw types and cast only when read, so a
 * provider of the wrong type fails only when injectMembers runs.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.TranslateApi;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.EmoticonUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.WorkTimeUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.AppPreference;
import board.cache.UserPreference;
import emoticon.EmoticonRepository;

public final class ReadViewPagerBaseViewModelMembersInjector implements MembersInjector {
    /**
     * Must yield a KApiErrorHandler; it is applied through the base view model's injector rather
     * than through a method of this class.
     */
    public final Provider kApiErrorHandlerProvider;
    /**
     * Must yield a SavedStateHandle.
     */
    public final Provider savedStateHandleProvider;
    public final Provider prefProvider;
    public final Provider userPreferenceProvider;
    /**
     * Must yield a ScheduledService, even though the field name says repository.
     */
    public final Provider scheduledRepositoryProvider;
    /**
     * Must yield a UserApi.
     */
    public final Provider userRepositoryProvider;
    /**
     * Must yield a TranslateApi.
     */
    public final Provider translateRepositoryProvider;
    /**
     * Must yield an EmoticonUseCase, kept apart from the EmoticonRepository provider below.
     */
    public final Provider emoticonUseCaseProvider;
    public final Provider emoticonRepositoryProvider;
    /**
     * Must yield a UserSession; the view model stores it in memberInfoRepository.
     */
    public final Provider memberInfoRepositoryProvider;
    public final Provider roleUseCaseProvider;
    public final Provider workTimeUseCaseProvider;
    /**
     * Must yield an AppConfigRepository.
     */
    public final Provider globalSettingRepositoryProvider;
    /**
     * Must yield a ClassRepository.
     */
    public final Provider classListRepositoryProvider;
    /**
     * Must yield a ChildUseCase; the view model stores it in allInfoUseCase.
     */
    public final Provider allInfoUseCaseProvider;
    /**
     * Must yield a UserRoleState.
     */
    public final Provider roleInfoRepositoryProvider;
    /**
     * Must yield a CenterCache.
     */
    public final Provider centerInfoRepositoryProvider;

    /**
     * Every parameter has the same raw Provider type, so the argument order must match the field
     * order exactly; swapping two providers still compiles but throws ClassCastException at
     * injection time.
     */
    public ReadViewPagerBaseViewModelMembersInjector(Provider kApiErrorHandlerProvider, Provider savedStateHandleProvider, Provider prefProvider, Provider userPreferenceProvider, Provider scheduledRepositoryProvider, Provider userRepositoryProvider, Provider translateRepositoryProvider, Provider emoticonUseCaseProvider, Provider emoticonRepositoryProvider, Provider memberInfoRepositoryProvider, Provider roleUseCaseProvider, Provider workTimeUseCaseProvider, Provider globalSettingRepositoryProvider, Provider classListRepositoryProvider, Provider allInfoUseCaseProvider, Provider roleInfoRepositoryProvider, Provider centerInfoRepositoryProvider) {
        this.kApiErrorHandlerProvider = kApiErrorHandlerProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.prefProvider = prefProvider;
        this.userPreferenceProvider = userPreferenceProvider;
        this.scheduledRepositoryProvider = scheduledRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.translateRepositoryProvider = translateRepositoryProvider;
        this.emoticonUseCaseProvider = emoticonUseCaseProvider;
        this.emoticonRepositoryProvider = emoticonRepositoryProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.roleUseCaseProvider = roleUseCaseProvider;
        this.workTimeUseCaseProvider = workTimeUseCaseProvider;
        this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
        this.classListRepositoryProvider = classListRepositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it adds no checks of its
     * own.
     */
    public static MembersInjector create(Provider kApiErrorHandlerProvider, Provider savedStateHandleProvider, Provider prefProvider, Provider userPreferenceProvider, Provider scheduledRepositoryProvider, Provider userRepositoryProvider, Provider translateRepositoryProvider, Provider emoticonUseCaseProvider, Provider emoticonRepositoryProvider, Provider memberInfoRepositoryProvider, Provider roleUseCaseProvider, Provider workTimeUseCaseProvider, Provider globalSettingRepositoryProvider, Provider classListRepositoryProvider, Provider allInfoUseCaseProvider, Provider roleInfoRepositoryProvider, Provider centerInfoRepositoryProvider) {
        ReadViewPagerBaseViewModelMembersInjector readViewPagerBaseViewModelMembersInjector = new ReadViewPagerBaseViewModelMembersInjector(kApiErrorHandlerProvider, savedStateHandleProvider, prefProvider, userPreferenceProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider, emoticonUseCaseProvider, emoticonRepositoryProvider, memberInfoRepositoryProvider, roleUseCaseProvider, workTimeUseCaseProvider, globalSettingRepositoryProvider, classListRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, centerInfoRepositoryProvider);
        return readViewPagerBaseViewModelMembersInjector;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object obj) {
        // Untyped entry point required by MembersInjector; a target that is not a
        // ReadViewPagerBaseViewModel throws ClassCastException.
        injectMembers((ReadViewPagerBaseViewModel) obj);
    }

    /**
     * Calls get on each provider once per injection, in field order; whether two view models share
     * an instance depends on how each provider is scoped. If any provider or cast throws, the
     * fields assigned before that point stay set and the later ones stay unset.
     */
    public void injectMembers(ReadViewPagerBaseViewModel readViewPagerBaseViewModel) {
        // The error handler is assigned first, before any field declared for this view model.
        BaseViewModelMembersInjector.injectErrorHandler(readViewPagerBaseViewModel, (KApiErrorHandler) this.kApiErrorHandlerProvider.get());
        // Each remaining line casts the provided value to the type its inject method expects,
        // which is where a mismatched provider surfaces.
        injectSavedStateHandle(readViewPagerBaseViewModel, (SavedStateHandle) this.savedStateHandleProvider.get());
        injectPref(readViewPagerBaseViewModel, (AppPreference) this.prefProvider.get());
        injectUserPreference(readViewPagerBaseViewModel, (UserPreference) this.userPreferenceProvider.get());
        injectScheduledRepository(readViewPagerBaseViewModel, (ScheduledService) this.scheduledRepositoryProvider.get());
        injectUserRepository(readViewPagerBaseViewModel, (UserApi) this.userRepositoryProvider.get());
        injectTranslateRepository(readViewPagerBaseViewModel, (TranslateApi) this.translateRepositoryProvider.get());
        injectEmoticonUseCase(readViewPagerBaseViewModel, (EmoticonUseCase) this.emoticonUseCaseProvider.get());
        injectEmoticonRepository(readViewPagerBaseViewModel, (EmoticonRepository) this.emoticonRepositoryProvider.get());
        injectMemberInfoRepository(readViewPagerBaseViewModel, (UserSession) this.memberInfoRepositoryProvider.get());
        injectRoleUseCase(readViewPagerBaseViewModel, (RoleUseCase) this.roleUseCaseProvider.get());
        injectWorkTimeUseCase(readViewPagerBaseViewModel, (WorkTimeUseCase) this.workTimeUseCaseProvider.get());
        injectGlobalSettingRepository(readViewPagerBaseViewModel, (AppConfigRepository) this.globalSettingRepositoryProvider.get());
        injectClassListRepository(readViewPagerBaseViewModel, (ClassRepository) this.classListRepositoryProvider.get());
        injectAllInfoUseCase(readViewPagerBaseViewModel, (ChildUseCase) this.allInfoUseCaseProvider.get());
        injectRoleInfoRepository(readViewPagerBaseViewModel, (UserRoleState) this.roleInfoRepositoryProvider.get());
        injectCenterInfoRepository(readViewPagerBaseViewModel, (CenterCache) this.centerInfoRepositoryProvider.get());
    }

    /**
     * Each static inject method is a single field write with no null check: it overwrites any
     * earlier value and needs no provider, so one dependency can be set by hand without running
     * injectMembers.
     */
    public static void injectSavedStateHandle(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, SavedStateHandle savedStateHandle) {
        readViewPagerBaseViewModel.savedStateHandle = savedStateHandle;
    }

    /**
     * AppPreference goes into pref, separately from the UserPreference set below.
     */
    public static void injectPref(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, AppPreference appPreference) {
        readViewPagerBaseViewModel.pref = appPreference;
    }

    public static void injectUserPreference(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, UserPreference userPreference) {
        readViewPagerBaseViewModel.userPreference = userPreference;
    }

    /**
     * The field is named scheduledRepository but receives a ScheduledService.
     */
    public static void injectScheduledRepository(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, ScheduledService scheduledService) {
        readViewPagerBaseViewModel.scheduledRepository = scheduledService;
    }

    /**
     * The field is named userRepository but receives a UserApi.
     */
    public static void injectUserRepository(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, UserApi userApi) {
        readViewPagerBaseViewModel.userRepository = userApi;
    }

    /**
     * The field is named translateRepository but receives a TranslateApi.
     */
    public static void injectTranslateRepository(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, TranslateApi translateApi) {
        readViewPagerBaseViewModel.translateRepository = translateApi;
    }

    public static void injectEmoticonUseCase(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, EmoticonUseCase emoticonUseCase) {
        readViewPagerBaseViewModel.emoticonUseCase = emoticonUseCase;
    }

    public static void injectEmoticonRepository(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, EmoticonRepository emoticonRepository) {
        readViewPagerBaseViewModel.emoticonRepository = emoticonRepository;
    }

    /**
     * The field is named memberInfoRepository but receives a UserSession.
     */
    public static void injectMemberInfoRepository(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, UserSession userSession) {
        readViewPagerBaseViewModel.memberInfoRepository = userSession;
    }

    public static void injectRoleUseCase(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, RoleUseCase roleUseCase) {
        readViewPagerBaseViewModel.roleUseCase = roleUseCase;
    }

    public static void injectWorkTimeUseCase(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, WorkTimeUseCase workTimeUseCase) {
        readViewPagerBaseViewModel.workTimeUseCase = workTimeUseCase;
    }

    /**
     * The field is named globalSettingRepository but receives an AppConfigRepository.
     */
    public static void injectGlobalSettingRepository(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, AppConfigRepository appConfigRepository) {
        readViewPagerBaseViewModel.globalSettingRepository = appConfigRepository;
    }

    /**
     * The field is named classListRepository but receives a ClassRepository.
     */
    public static void injectClassListRepository(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, ClassRepository classRepository) {
        readViewPagerBaseViewModel.classListRepository = classRepository;
    }

    /**
     * The field is named allInfoUseCase but receives a ChildUseCase.
     */
    public static void injectAllInfoUseCase(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, ChildUseCase childUseCase) {
        readViewPagerBaseViewModel.allInfoUseCase = childUseCase;
    }

    /**
     * The field is named roleInfoRepository but receives a UserRoleState.
     */
    public static void injectRoleInfoRepository(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, UserRoleState userRoleState) {
        readViewPagerBaseViewModel.roleInfoRepository = userRoleState;
    }

    /**
     * The field is named centerInfoRepository but receives a CenterCache; it is the last
     * dependency injectMembers writes.
     */
    public static void injectCenterInfoRepository(ReadViewPagerBaseViewModel readViewPagerBaseViewModel, CenterCache centerCache) {
        readViewPagerBaseViewModel.centerInfoRepository = centerCache;
    }
}
