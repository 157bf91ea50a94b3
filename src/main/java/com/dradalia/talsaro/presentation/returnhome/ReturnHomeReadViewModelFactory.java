/*
 * Dagger factory that builds ReturnHomeReadViewModel from eighteen providers. get constructs the
 * view model with only the ReturnHomeApi. It then sets the error handler and sixteen more
 * dependencies by field injection, one provider call each, before returning the view model. create
 * wraps the providers into a factory, and newInstance performs the construction step alone,
 * without any injection.
 */
package com.dradalia.talsaro.presentation.returnhome;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ReturnHomeApi;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.TranslateApi;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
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
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.usecase.ChildUseCase;

public final class ReturnHomeReadViewModelFactory implements Factory<ReturnHomeReadViewModel> {
    /**
     * Field names follow the view model slots they feed rather than the provided type; for
     * example, allInfoUseCaseProvider supplies a ChildUseCase and centerInfoRepositoryProvider a
     * CenterCache.
     */
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    public final Provider<CenterCache> centerInfoRepositoryProvider;
    public final Provider<ClassRepository> classListRepositoryProvider;
    /**
     * Feeds the single dependency that is written through BaseViewModelMembersInjector instead of
     * the ReadViewPagerBaseViewModel injector.
     */
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<EmoticonRepository> emoticonRepositoryProvider;
    public final Provider<EmoticonUseCase> emoticonUseCaseProvider;
    public final Provider<AppConfigRepository> globalSettingRepositoryProvider;
    /**
     * Supplies the UserSession that ends up in the view model's memberInfoRepository slot.
     */
    public final Provider<UserSession> memberInfoRepositoryProvider;
    public final Provider<AppPreference> prefProvider;
    /**
     * The only provider whose value is passed to the constructor rather than injected into a field
     * afterwards.
     */
    public final Provider<ReturnHomeApi> returnHomeRepositoryProvider;
    public final Provider<RoleUseCase> roleUseCaseProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;
    /**
     * This provider is asked on every get call, so each view model receives whatever
     * SavedStateHandle it returns at that moment.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<ScheduledService> scheduledRepositoryProvider;
    public final Provider<TranslateApi> translateRepositoryProvider;
    public final Provider<UserApi> userRepositoryProvider;
    public final Provider<UserPreference> userPreferenceProvider;
    public final Provider<WorkTimeUseCase> workTimeUseCaseProvider;

    /**
     * Parameters follow the order of create and of the injection steps in get, not the field
     * order. Because every provider type is distinct, a misplaced argument fails to compile.
     */
    public ReturnHomeReadViewModelFactory(Provider<ReturnHomeApi> returnHomeRepositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppPreference> prefProvider, Provider<UserPreference> userPreferenceProvider, Provider<ScheduledService> scheduledRepositoryProvider, Provider<UserApi> userRepositoryProvider, Provider<TranslateApi> translateRepositoryProvider, Provider<EmoticonUseCase> emoticonUseCaseProvider, Provider<EmoticonRepository> emoticonRepositoryProvider, Provider<UserSession> memberInfoRepositoryProvider, Provider<RoleUseCase> roleUseCaseProvider, Provider<WorkTimeUseCase> workTimeUseCaseProvider, Provider<AppConfigRepository> globalSettingRepositoryProvider, Provider<ClassRepository> classListRepositoryProvider, Provider<ChildUseCase> allInfoUseCaseProvider, Provider<UserRoleState> roleInfoRepositoryProvider, Provider<CenterCache> centerInfoRepositoryProvider) {
        this.returnHomeRepositoryProvider = returnHomeRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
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

    @Override
    public ReturnHomeReadViewModel get() {
        // Only the ReturnHomeApi reaches the constructor, and all other dependencies are set
        // afterwards, so the view model's constructor and initializers cannot use them yet.
        ReturnHomeReadViewModel returnHomeReadViewModelNewInstance = newInstance(this.returnHomeRepositoryProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(returnHomeReadViewModelNewInstance, this.errorHandlerProvider.get());
        // Each provider's get runs once per view model, so whether dependencies are shared between
        // view models depends on each provider's own scoping.
        ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(returnHomeReadViewModelNewInstance, this.savedStateHandleProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectPref(returnHomeReadViewModelNewInstance, this.prefProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectUserPreference(returnHomeReadViewModelNewInstance, this.userPreferenceProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(returnHomeReadViewModelNewInstance, this.scheduledRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(returnHomeReadViewModelNewInstance, this.userRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(returnHomeReadViewModelNewInstance, this.translateRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectEmoticonUseCase(returnHomeReadViewModelNewInstance, this.emoticonUseCaseProvider.get());
        // The emoticon use case and the emoticon repository come from separate providers and land
        // in separate fields.
        ReadViewPagerBaseViewModelMembersInjector.injectEmoticonRepository(returnHomeReadViewModelNewInstance, this.emoticonRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectMemberInfoRepository(returnHomeReadViewModelNewInstance, this.memberInfoRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectRoleUseCase(returnHomeReadViewModelNewInstance, this.roleUseCaseProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectWorkTimeUseCase(returnHomeReadViewModelNewInstance, this.workTimeUseCaseProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectGlobalSettingRepository(returnHomeReadViewModelNewInstance, this.globalSettingRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectClassListRepository(returnHomeReadViewModelNewInstance, this.classListRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectAllInfoUseCase(returnHomeReadViewModelNewInstance, this.allInfoUseCaseProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectRoleInfoRepository(returnHomeReadViewModelNewInstance, this.roleInfoRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectCenterInfoRepository(returnHomeReadViewModelNewInstance, this.centerInfoRepositoryProvider.get());
        // By this point every field has been set in the order listed; if any provider throws, the
        // exception propagates and no view model is returned.
        return returnHomeReadViewModelNewInstance;
    }

    /**
     * Static entry for building the factory; it takes the same eighteen providers in the same
     * order as the constructor and stores them without calling any of them.
     */
    public static ReturnHomeReadViewModelFactory create(Provider<ReturnHomeApi> returnHomeRepositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppPreference> prefProvider, Provider<UserPreference> userPreferenceProvider, Provider<ScheduledService> scheduledRepositoryProvider, Provider<UserApi> userRepositoryProvider, Provider<TranslateApi> translateRepositoryProvider, Provider<EmoticonUseCase> emoticonUseCaseProvider, Provider<EmoticonRepository> emoticonRepositoryProvider, Provider<UserSession> memberInfoRepositoryProvider, Provider<RoleUseCase> roleUseCaseProvider, Provider<WorkTimeUseCase> workTimeUseCaseProvider, Provider<AppConfigRepository> globalSettingRepositoryProvider, Provider<ClassRepository> classListRepositoryProvider, Provider<ChildUseCase> allInfoUseCaseProvider, Provider<UserRoleState> roleInfoRepositoryProvider, Provider<CenterCache> centerInfoRepositoryProvider) {
        return new ReturnHomeReadViewModelFactory(returnHomeRepositoryProvider, errorHandlerProvider, savedStateHandleProvider, prefProvider, userPreferenceProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider, emoticonUseCaseProvider, emoticonRepositoryProvider, memberInfoRepositoryProvider, roleUseCaseProvider, workTimeUseCaseProvider, globalSettingRepositoryProvider, classListRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, centerInfoRepositoryProvider);
    }

    /**
     * Constructs the view model with its one constructor argument but none of the field injection
     * that get performs, so callers that need the injected fields must go through get.
     */
    public static ReturnHomeReadViewModel newInstance(ReturnHomeApi returnHomeApi) {
        return new ReturnHomeReadViewModel(returnHomeApi);
    }
}
