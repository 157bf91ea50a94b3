/*
 * Builds OpenBoardReadViewModel instances for Dagger from eighteen providers. Only the open board
 * API goes to the constructor. get() then sets the error handler through the base view model's
 * injector and sixteen more fields through ReadViewPagerBaseViewModelMembersInjector, which owns
 * them. Each get call asks every provider once, in a fixed order, so each view model receives
 * whatever its providers hand out at that moment. Several field names say repository while the
 * type is an API, service or use case, so trace each provider by its type.
 */
package com.dradalia.talsaro.presentation.openboard;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.OpenBoardApi;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.TranslateApi;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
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
import com.talsaro.data.repository.UserSession;

public final class OpenBoardReadViewModelFactory implements Factory<OpenBoardReadViewModel> {
  /**
   * Its OpenBoardApi is the only value passed to the view model's constructor.
   */
  public final Provider<OpenBoardApi> openBoardRepositoryProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  /**
   * The saved-state handle is a field set after construction, not a constructor argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AppPreference> prefProvider;

  public final Provider<UserPreference> userPreferenceProvider;

  /**
   * Provides a ScheduledService, written into the field the read-pager injector calls
   * scheduledRepository.
   */
  public final Provider<ScheduledService> scheduledRepositoryProvider;

  /**
   * Provides a UserApi for the field named userRepository.
   */
  public final Provider<UserApi> userRepositoryProvider;

  /**
   * Provides a TranslateApi for the field named translateRepository.
   */
  public final Provider<TranslateApi> translateRepositoryProvider;

  public final Provider<EmoticonUseCase> emoticonUseCaseProvider;

  public final Provider<EmoticonRepository> emoticonRepositoryProvider;

  /**
   * Provides the UserSession for the field named memberInfoRepository.
   */
  public final Provider<UserSession> memberInfoRepositoryProvider;

  public final Provider<RoleUseCase> roleUseCaseProvider;

  public final Provider<WorkTimeUseCase> workTimeUseCaseProvider;

  /**
   * Provides an AppConfigRepository for the field named globalSettingRepository.
   */
  public final Provider<AppConfigRepository> globalSettingRepositoryProvider;

  /**
   * Provides a ClassRepository, written into classListRepository.
   */
  public final Provider<ClassRepository> classListRepositoryProvider;

  /**
   * Provides a ChildUseCase for the field named allInfoUseCase.
   */
  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  /**
   * Provides a UserRoleState for the field named roleInfoRepository.
   */
  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  /**
   * Provides the CenterCache for the field named centerInfoRepository.
   */
  public final Provider<CenterCache> centerInfoRepositoryProvider;

  /**
   * Stores the eighteen providers without null checks. A null one fails only when get calls it.
   */
  public OpenBoardReadViewModelFactory(Provider<OpenBoardApi> openBoardRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreference> prefProvider,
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
    this.openBoardRepositoryProvider = openBoardRepositoryProvider;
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

  /**
   * Each call builds a new view model; the factory keeps no instance between calls.
   */
  @Override
  public OpenBoardReadViewModel get() {
    // At this point only the API is set, so the view model's constructor cannot use any of the
    // seventeen fields set below.
    OpenBoardReadViewModel instance = newInstance(openBoardRepositoryProvider.get());
    // The error handler lives in the base view model type, and that type's injector sets it.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The next sixteen writes fill fields of the read-pager base type, in the same order as the
    // constructor's arguments.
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
    // If any provider throws, get throws too and no view model is returned, though some fields of
    // the built instance were already set.
    ReadViewPagerBaseViewModelMembersInjector.injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    return instance;
  }

  /**
   * Delegates to the constructor in the same order. All eighteen provider types differ, so a
   * swapped pair does not compile.
   */
  public static OpenBoardReadViewModelFactory create(
      Provider<OpenBoardApi> openBoardRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreference> prefProvider,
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
    return new OpenBoardReadViewModelFactory(openBoardRepositoryProvider, errorHandlerProvider, savedStateHandleProvider, prefProvider, userPreferenceProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider, emoticonUseCaseProvider, emoticonRepositoryProvider, memberInfoRepositoryProvider, roleUseCaseProvider, workTimeUseCaseProvider, globalSettingRepositoryProvider, classListRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, centerInfoRepositoryProvider);
  }

  /**
   * Passes only the API, so a view model built here has none of the other seventeen fields set by
   * this method.
   */
  public static OpenBoardReadViewModel newInstance(OpenBoardApi openBoardRepository) {
    return new OpenBoardReadViewModel(openBoardRepository);
  }
}
