/*
 * Builds NoticeReadViewModel instances from twenty-one providers. get first builds the view model
 * with four constructor values through newInstance. It then sets the error handler through
 * BaseViewModelMembersInjector and the other sixteen fields through
 * ReadViewPagerBaseViewModelMembersInjector. Every get call asks each provider again and returns a
 * new view model. The constructor and create only store providers.
 */
package com.dradalia.talsaro.presentation.notice;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.FolderApi;
import com.talsaro.data.repository.NoticeRepository;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.SurveyService;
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
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;

import dagger.internal.Factory;
import emoticon.EmoticonRepository;
import javax.inject.Provider;
import board.cache.AppPreference;
import board.cache.UserPreference;
import haptic.HapticService;

public final class NoticeReadViewModelFactory implements Factory<NoticeReadViewModel> {
    public final Provider<NoticeRepository> noticeRepositoryProvider;
    /**
     * Typed SurveyService. It feeds the second constructor argument of NoticeReadViewModel.
     */
    public final Provider<SurveyService> readRepositoryProvider;
    public final Provider<FolderApi> noticeFolderRepositoryProvider;
    /**
     * Typed HapticService despite its name. It feeds the fourth constructor argument of
     * NoticeReadViewModel.
     */
    public final Provider<HapticService> userSessionProvider;
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<AppPreference> appPreferenceProvider;
    public final Provider<UserPreference> userPreferenceProvider;
    public final Provider<ScheduledService> scheduledRepositoryProvider;
    public final Provider<UserApi> userRepositoryProvider;
    public final Provider<TranslateApi> translateRepositoryProvider;
    public final Provider<EmoticonUseCase> emoticonUseCaseProvider;
    public final Provider<EmoticonRepository> emoticonRepositoryProvider;
    public final Provider<UserSession> memberInfoRepositoryProvider;
    public final Provider<RoleUseCase> roleUseCaseProvider;
    public final Provider<WorkTimeUseCase> workTimeUseCaseProvider;
    public final Provider<AppConfigRepository> globalSettingRepositoryProvider;
    public final Provider<ClassRepository> classListRepositoryProvider;
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;
    public final Provider<CenterCache> centerInfoRepositoryProvider;

    /**
     * Parameters arrive as provider through provider21 and are stored in that order. So provider
     * is the notice repository, provider4 the haptic service and provider21 the center cache.
     * Every parameter has a distinct type, so a call site that reorders them fails to compile
     * rather than mixing up fields.
     */
    public NoticeReadViewModelFactory(Provider<NoticeRepository> provider, Provider<SurveyService> provider2, Provider<FolderApi> provider3, Provider<HapticService> provider4, Provider<KApiErrorHandler> provider5, Provider<SavedStateHandle> provider6, Provider<AppPreference> provider7, Provider<UserPreference> provider8, Provider<ScheduledService> provider9, Provider<UserApi> provider10, Provider<TranslateApi> provider11, Provider<EmoticonUseCase> provider12, Provider<EmoticonRepository> provider13, Provider<UserSession> provider14, Provider<RoleUseCase> provider15, Provider<WorkTimeUseCase> provider16, Provider<AppConfigRepository> provider17, Provider<ClassRepository> provider18, Provider<ChildUseCase> provider19, Provider<UserRoleState> provider20, Provider<CenterCache> provider21) {
        this.noticeRepositoryProvider = provider;
        this.readRepositoryProvider = provider2;
        this.noticeFolderRepositoryProvider = provider3;
        this.userSessionProvider = provider4;
        this.errorHandlerProvider = provider5;
        this.savedStateHandleProvider = provider6;
        this.appPreferenceProvider = provider7;
        this.userPreferenceProvider = provider8;
        this.scheduledRepositoryProvider = provider9;
        this.userRepositoryProvider = provider10;
        this.translateRepositoryProvider = provider11;
        this.emoticonUseCaseProvider = provider12;
        this.emoticonRepositoryProvider = provider13;
        this.memberInfoRepositoryProvider = provider14;
        this.roleUseCaseProvider = provider15;
        this.workTimeUseCaseProvider = provider16;
        this.globalSettingRepositoryProvider = provider17;
        this.classListRepositoryProvider = provider18;
        this.allInfoUseCaseProvider = provider19;
        this.roleInfoRepositoryProvider = provider20;
        this.centerInfoRepositoryProvider = provider21;
    }

    @Override
    public NoticeReadViewModel get() {
        // Only these four values reach the constructor. For example,
        // noticeRepositoryProvider.get() becomes its first argument and userSessionProvider.get(),
        // a HapticService, its fourth.
        NoticeReadViewModel newInstance = newInstance(this.noticeRepositoryProvider.get(), this.readRepositoryProvider.get(), this.noticeFolderRepositoryProvider.get(), this.userSessionProvider.get());
        // The error handler is the one field set through the base view model's injector rather
        // than ReadViewPagerBaseViewModelMembersInjector.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        // The SavedStateHandle comes from its own provider, so each get call uses whatever handle
        // that provider returns at that moment.
        ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(newInstance, this.savedStateHandleProvider.get());
        // injectPref receives the AppPreference value, even though its name differs from the
        // provider field's.
        ReadViewPagerBaseViewModelMembersInjector.injectPref(newInstance, this.appPreferenceProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectUserPreference(newInstance, this.userPreferenceProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(newInstance, this.scheduledRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(newInstance, this.userRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(newInstance, this.translateRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectEmoticonUseCase(newInstance, this.emoticonUseCaseProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectEmoticonRepository(newInstance, this.emoticonRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectMemberInfoRepository(newInstance, this.memberInfoRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectRoleUseCase(newInstance, this.roleUseCaseProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectWorkTimeUseCase(newInstance, this.workTimeUseCaseProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectGlobalSettingRepository(newInstance, this.globalSettingRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectClassListRepository(newInstance, this.classListRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectAllInfoUseCase(newInstance, this.allInfoUseCaseProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectRoleInfoRepository(newInstance, this.roleInfoRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectCenterInfoRepository(newInstance, this.centerInfoRepositoryProvider.get());
        // The view model is returned only after every setter has run. If a provider throws on get,
        // the call ends and the partly filled view model is discarded.
        return newInstance;
    }

    /**
     * Static factory that passes the twenty-one providers unchanged to the constructor, in the
     * same order.
     */
    public static NoticeReadViewModelFactory create(Provider<NoticeRepository> provider, Provider<SurveyService> provider2, Provider<FolderApi> provider3, Provider<HapticService> provider4, Provider<KApiErrorHandler> provider5, Provider<SavedStateHandle> provider6, Provider<AppPreference> provider7, Provider<UserPreference> provider8, Provider<ScheduledService> provider9, Provider<UserApi> provider10, Provider<TranslateApi> provider11, Provider<EmoticonUseCase> provider12, Provider<EmoticonRepository> provider13, Provider<UserSession> provider14, Provider<RoleUseCase> provider15, Provider<WorkTimeUseCase> provider16, Provider<AppConfigRepository> provider17, Provider<ClassRepository> provider18, Provider<ChildUseCase> provider19, Provider<UserRoleState> provider20, Provider<CenterCache> provider21) {
        return new NoticeReadViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21);
    }

    /**
     * Builds the view model from the four constructor values alone. Nothing injected is set here,
     * so a view model made only through this method leaves those seventeen fields unset until
     * get's setters run.
     */
    public static NoticeReadViewModel newInstance(NoticeRepository noticeRepository, SurveyService surveyService, FolderApi folderApi, HapticService hapticService) {
        return new NoticeReadViewModel(noticeRepository, surveyService, folderApi, hapticService);
    }
}
