/*
 * Builds MedicationReadViewModel instances for Dagger. get constructs the view model with only the
 * medication API, then sets seventeen more dependencies as members. The error handler goes through
 * BaseViewModelMembersInjector and the rest through ReadViewPagerBaseViewModelMembersInjector. The
 * eighteen providers come in through the constructor or the static create method. Each get call
 * asks every provider once and returns a new instance.
 */
package com.dradalia.talsaro.presentation.medication;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.MedicationApi;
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
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;
import emoticon.EmoticonRepository;
import board.cache.AppPreference;
import board.cache.UserPreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedicationReadViewModelFactory implements Factory<MedicationReadViewModel> {
  // The only dependency passed to the view model's constructor. Every other provider feeds a
  // member setter after construction.
  public final Provider<MedicationApi> repositoryProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  // Queried on every get call, so each view model receives whatever handle the provider returns
  // for that call.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AppPreference> prefProvider;

  public final Provider<UserPreference> userPreferenceProvider;

  public final Provider<ScheduledService> scheduledRepositoryProvider;

  public final Provider<UserApi> userRepositoryProvider;

  public final Provider<TranslateApi> translateRepositoryProvider;

  public final Provider<EmoticonUseCase> emoticonUseCaseProvider;

  public final Provider<EmoticonRepository> emoticonRepositoryProvider;

  // Fed to injectMemberInfoRepository. The same UserSession type is also injected into
  // MedicationListActivity by its own members injector.
  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<RoleUseCase> roleUseCaseProvider;

  public final Provider<WorkTimeUseCase> workTimeUseCaseProvider;

  public final Provider<AppConfigRepository> globalSettingRepositoryProvider;

  public final Provider<ClassRepository> classListRepositoryProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  // Only stores the providers. None is called here, so building the factory creates none of the
  // dependencies.
  public MedicationReadViewModelFactory(Provider<MedicationApi> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppPreference> prefProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<ScheduledService> scheduledRepositoryProvider,
      Provider<UserApi> userRepositoryProvider,
      Provider<TranslateApi> translateRepositoryProvider,
      Provider<EmoticonUseCase> emoticonUseCaseProvider,
      Provider<EmoticonRepository> emoticonRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<WorkTimeUseCase> workTimeUseCaseProvider,
      Provider<AppConfigRepository> globalSettingRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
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

  // Nothing is cached, so two calls yield two separate view models, each with its own provider
  // results.
  @Override
  public MedicationReadViewModel get() {
    // Members are set after construction. The view model's constructor and initializers can
    // therefore use only the repository, because the other fields are still unset while they run.
    MedicationReadViewModel instance = newInstance(repositoryProvider.get());
    // The base view model's error handler is set first, before any read view pager member.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The sixteen setters from here on target members handled by the read view pager base
    // injector, each fed by one provider call.
    ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, prefProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, scheduledRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, translateRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectEmoticonUseCase(instance, emoticonUseCaseProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectEmoticonRepository(instance, emoticonRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectRoleUseCase(instance, roleUseCaseProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectWorkTimeUseCase(instance, workTimeUseCaseProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectGlobalSettingRepository(instance, globalSettingRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectClassListRepository(instance, classListRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    // If any provider throws, the exception propagates and the partly injected instance is dropped
    // instead of returned.
    ReadViewPagerBaseViewModelMembersInjector.injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    return instance;
  }

  // Static counterpart to the constructor, taking the eighteen providers in field order. Every
  // provider has a distinct type argument, so a swapped pair fails to compile.
  public static MedicationReadViewModelFactory create(
      Provider<MedicationApi> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreference> prefProvider, Provider<UserPreference> userPreferenceProvider,
      Provider<ScheduledService> scheduledRepositoryProvider,
      Provider<UserApi> userRepositoryProvider,
      Provider<TranslateApi> translateRepositoryProvider,
      Provider<EmoticonUseCase> emoticonUseCaseProvider,
      Provider<EmoticonRepository> emoticonRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<RoleUseCase> roleUseCaseProvider,
      Provider<WorkTimeUseCase> workTimeUseCaseProvider,
      Provider<AppConfigRepository> globalSettingRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider) {
    return new MedicationReadViewModelFactory(repositoryProvider, errorHandlerProvider, savedStateHandleProvider, prefProvider, userPreferenceProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider, emoticonUseCaseProvider, emoticonRepositoryProvider, memberInfoRepositoryProvider, roleUseCaseProvider, workTimeUseCaseProvider, globalSettingRepositoryProvider, classListRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, centerInfoRepositoryProvider);
  }

  // Creates a view model with none of its members injected. A caller using this directly must set
  // the other dependencies itself, for example with the static injectors that get uses.
  public static MedicationReadViewModel newInstance(MedicationApi repository) {
    return new MedicationReadViewModel(repository);
  }
}
