/*
 * Builds a fully wired EducationTopicReadViewModel on each get call from eighteen providers. The
 * after-school repository is the only constructor argument, passed through newInstance; the error
 * handler is then set through BaseViewModelMembersInjector and the remaining sixteen dependencies
 * through ReadViewPagerBaseViewModelMembersInjector's static setters. The factory holds only the
 * providers and no built instance, so every get returns a new view model.
 */
package com.dradalia.talsaro.presentation.education;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.TranslateApi;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.WorkTimeUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EducationTopicReadViewModelFactory implements Factory {
  /**
   * The only provider consumed through the constructor; the other seventeen feed field setters
   * after the object exists.
   */
  public final Provider afterSchoolRepositoryProvider;

  /**
   * Supplies the KApiErrorHandler, the one dependency set through BaseViewModelMembersInjector
   * rather than the read-pager injector.
   */
  public final Provider errorHandlerProvider;

  /**
   * Supplies the SavedStateHandle; it is the first read-pager field set in get.
   */
  public final Provider savedStateHandleProvider;

  /**
   * Supplies the AppPreference that reaches the view model through injectPref, separate from the
   * UserPreference provider below.
   */
  public final Provider preferenceProvider;

  public final Provider userPreferenceProvider;

  /**
   * Supplies the ScheduledService injected through injectScheduledRepository.
   */
  public final Provider scheduledRepositoryProvider;

  public final Provider userRepositoryProvider;

  public final Provider translateRepositoryProvider;

  /**
   * Emoticon use case and emoticon repository come from two separate providers and are set one
   * after the other.
   */
  public final Provider emoticonUseCaseProvider;

  public final Provider emoticonRepositoryProvider;

  public final Provider memberInfoRepositoryProvider;

  /**
   * Role use case and work-time use case are set back to back, right after the member info.
   */
  public final Provider roleUseCaseProvider;

  public final Provider workTimeUseCaseProvider;

  /**
   * Supplies the AppConfigRepository stored through injectGlobalSettingRepository.
   */
  public final Provider globalSettingRepositoryProvider;

  public final Provider classListRepositoryProvider;

  /**
   * The last three providers feed the child use case, role state and center cache, set in that
   * order at the end of get.
   */
  public final Provider allInfoUseCaseProvider;

  public final Provider roleInfoRepositoryProvider;

  public final Provider centerInfoRepositoryProvider;

  /**
   * Stores the eighteen providers unchanged; no provider is read until get runs.
   */
  public EducationTopicReadViewModelFactory(
      Provider afterSchoolRepositoryProvider,
      Provider errorHandlerProvider,
      Provider savedStateHandleProvider,
      Provider preferenceProvider,
      Provider userPreferenceProvider,
      Provider scheduledRepositoryProvider,
      Provider userRepositoryProvider,
      Provider translateRepositoryProvider,
      Provider emoticonUseCaseProvider,
      Provider emoticonRepositoryProvider,
      Provider memberInfoRepositoryProvider,
      Provider roleUseCaseProvider,
      Provider workTimeUseCaseProvider,
      Provider globalSettingRepositoryProvider,
      Provider classListRepositoryProvider,
      Provider allInfoUseCaseProvider,
      Provider roleInfoRepositoryProvider,
      Provider centerInfoRepositoryProvider) {
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferenceProvider = preferenceProvider;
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
  public EducationTopicReadViewModel get() {
    // Constructs first because the setters below need an existing instance; each provider in get
    // is read exactly once per call.
    EducationTopicReadViewModel instance = newInstance((com.talsaro.data.repository.AfterSchoolRepository) afterSchoolRepositoryProvider.get());
    // The base-class dependency is set before the read-pager ones; with raw providers, each cast
    // is where a mismatched binding surfaces as a ClassCastException.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    // From here on all sixteen setters belong to ReadViewPagerBaseViewModelMembersInjector; a
    // failure partway leaves the view model partly wired, and it is never returned.
    ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, (SavedStateHandle) savedStateHandleProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, (board.cache.AppPreference) preferenceProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserPreference(instance, (board.cache.UserPreference) userPreferenceProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, (ScheduledService) scheduledRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, (UserApi) userRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, (TranslateApi) translateRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectEmoticonUseCase(instance, (com.talsaro.data.usecase.EmoticonUseCase) emoticonUseCaseProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectEmoticonRepository(instance, (emoticon.EmoticonRepository) emoticonRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectRoleUseCase(instance, (RoleUseCase) roleUseCaseProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectWorkTimeUseCase(instance, (WorkTimeUseCase) workTimeUseCaseProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectGlobalSettingRepository(instance, (com.talsaro.data.repository.AppConfigRepository) globalSettingRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectClassListRepository(instance, (com.talsaro.data.repository.ClassRepository) classListRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) allInfoUseCaseProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectCenterInfoRepository(instance, (com.talsaro.data.repository.CenterCache) centerInfoRepositoryProvider.get());
    // Reached only after all seventeen setters have run.
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static EducationTopicReadViewModelFactory create(
      Provider afterSchoolRepositoryProvider,
      Provider errorHandlerProvider,
      Provider savedStateHandleProvider,
      Provider preferenceProvider,
      Provider userPreferenceProvider,
      Provider scheduledRepositoryProvider,
      Provider userRepositoryProvider,
      Provider translateRepositoryProvider,
      Provider emoticonUseCaseProvider,
      Provider emoticonRepositoryProvider,
      Provider memberInfoRepositoryProvider,
      Provider roleUseCaseProvider,
      Provider workTimeUseCaseProvider,
      Provider globalSettingRepositoryProvider,
      Provider classListRepositoryProvider,
      Provider allInfoUseCaseProvider,
      Provider roleInfoRepositoryProvider,
      Provider centerInfoRepositoryProvider) {
    return new EducationTopicReadViewModelFactory(afterSchoolRepositoryProvider, errorHandlerProvider, savedStateHandleProvider, preferenceProvider, userPreferenceProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider, emoticonUseCaseProvider, emoticonRepositoryProvider, memberInfoRepositoryProvider, roleUseCaseProvider, workTimeUseCaseProvider, globalSettingRepositoryProvider, classListRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, centerInfoRepositoryProvider);
  }

  /**
   * Runs only the constructor step: callers using it directly get a view model with the
   * after-school repository but none of the seventeen setters applied.
   */
  public static EducationTopicReadViewModel newInstance(
      com.talsaro.data.repository.AfterSchoolRepository afterSchoolRepository) {
    return new EducationTopicReadViewModel(afterSchoolRepository);
  }
}
