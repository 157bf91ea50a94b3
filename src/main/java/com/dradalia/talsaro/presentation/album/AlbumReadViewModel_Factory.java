/*
 * Builds AlbumReadViewModel instances in two phases. get() first constructs the view model from
 * three providers through newInstance, then sets seventeen more dependencies as fields through the
 * members injectors of BaseViewModel and ReadViewPagerBaseViewModel. Every get() call queries each
 * provider again and returns a new view model, so any sharing of dependencies comes from the
 * providers' own scoping. The constructor and create take the twenty providers in one fixed order.
 * Since all twenty types differ, a swapped pair fails to compile.
 */
package com.dradalia.talsaro.presentation.album;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AlbumApi;
import com.talsaro.data.repository.EnrollmentListStore;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.TranslateApi;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.AppConfigRepository;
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

public final class AlbumReadViewModel_Factory implements Factory<AlbumReadViewModel> {
  /**
   * The first three providers feed the view model's constructor; the rest are used only for field
   * injection after construction.
   */
  private final Provider<AlbumApi> readRepositoryProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<EnrollmentListStore> enrollmentListRepositoryProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  /**
   * SavedStateHandle arrives as a field, not as a constructor argument, so it is set only after
   * the view model object exists.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ScheduledService> scheduledRepositoryProvider;

  private final Provider<UserApi> userRepositoryProvider;

  private final Provider<TranslateApi> translateRepositoryProvider;

  private final Provider<EmoticonUseCase> emoticonUseCaseProvider;

  private final Provider<EmoticonRepository> emoticonRepositoryProvider;

  private final Provider<UserSession> memberInfoRepositoryProvider;

  private final Provider<RoleUseCase> roleUseCaseProvider;

  private final Provider<WorkTimeUseCase> workTimeUseCaseProvider;

  private final Provider<AppConfigRepository> globalSettingRepositoryProvider;

  private final Provider<ClassRepository> classListRepositoryProvider;

  private final Provider<ChildUseCase> allInfoUseCaseProvider;

  private final Provider<UserRoleState> roleInfoRepositoryProvider;

  private final Provider<CenterCache> centerInfoRepositoryProvider;

  /**
   * Only stores the providers; no provider is queried until get() is called.
   */
  public AlbumReadViewModel_Factory(Provider<AlbumApi> readRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EnrollmentListStore> enrollmentListRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppPreference> appPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<ScheduledService> scheduledRepositoryProvider,
      Provider<UserApi> userRepositoryProvider, Provider<TranslateApi> translateRepositoryProvider,
      Provider<EmoticonUseCase> emoticonUseCaseProvider,
      Provider<EmoticonRepository> emoticonRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<RoleUseCase> roleUseCaseProvider, Provider<WorkTimeUseCase> workTimeUseCaseProvider,
      Provider<AppConfigRepository> globalSettingRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider) {
    // Each parameter is copied straight into its field, so a null provider is accepted here and
    // only fails when get() uses it.
    this.readRepositoryProvider = readRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.enrollmentListRepositoryProvider = enrollmentListRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appPreferenceProvider = appPreferenceProvider;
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
  public AlbumReadViewModel get() {
    // Construction happens before any field is injected, so code in the view model's constructor
    // or initializers sees none of the seventeen injected fields set yet.
    AlbumReadViewModel instance = newInstance(readRepositoryProvider.get(), enrollmentRepositoryProvider.get(), enrollmentListRepositoryProvider.get());
    // Injection runs from the BaseViewModel level down to the ReadViewPagerBaseViewModel level in
    // a fixed order; if one provider throws, the later fields stay unset and get() ends with that
    // exception instead of returning the instance.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectPref(instance, appPreferenceProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(instance, scheduledRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(instance, translateRepositoryProvider.get());
    // The emoticon dependencies arrive as both a use case and a repository, each from its own
    // provider.
    ReadViewPagerBaseViewModelMembersInjector.injectEmoticonUseCase(instance, emoticonUseCaseProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectEmoticonRepository(instance, emoticonRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectRoleUseCase(instance, roleUseCaseProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectWorkTimeUseCase(instance, workTimeUseCaseProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectGlobalSettingRepository(instance, globalSettingRepositoryProvider.get());
    // The last four setters fill the class list, child data, role and center dependencies through
    // the ReadViewPagerBaseViewModel injector rather than on AlbumReadViewModel directly.
    ReadViewPagerBaseViewModelMembersInjector.injectClassListRepository(instance, classListRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    ReadViewPagerBaseViewModelMembersInjector.injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    // The instance is returned only after all seventeen fields are set, so callers of get() never
    // receive a partly injected view model.
    return instance;
  }

  /**
   * Static entry point that forwards to the constructor with the same parameter order.
   */
  public static AlbumReadViewModel_Factory create(Provider<AlbumApi> readRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<EnrollmentListStore> enrollmentListRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<ScheduledService> scheduledRepositoryProvider,
      Provider<UserApi> userRepositoryProvider,
      Provider<TranslateApi> translateRepositoryProvider,
      Provider<EmoticonUseCase> emoticonUseCaseProvider,
      Provider<EmoticonRepository> emoticonRepositoryProvider,
      Provider<UserSession> memberInfoRepositoryProvider,
      Provider<RoleUseCase> roleUseCaseProvider, Provider<WorkTimeUseCase> workTimeUseCaseProvider,
      Provider<AppConfigRepository> globalSettingRepositoryProvider,
      Provider<ClassRepository> classListRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<CenterCache> centerInfoRepositoryProvider) {
    // Each call builds a new factory; the factory keeps no view model, so each get() on it
    // produces a fresh instance.
    return new AlbumReadViewModel_Factory(readRepositoryProvider, enrollmentRepositoryProvider, enrollmentListRepositoryProvider, errorHandlerProvider, savedStateHandleProvider, appPreferenceProvider, userPreferenceProvider, scheduledRepositoryProvider, userRepositoryProvider, translateRepositoryProvider, emoticonUseCaseProvider, emoticonRepositoryProvider, memberInfoRepositoryProvider, roleUseCaseProvider, workTimeUseCaseProvider, globalSettingRepositoryProvider, classListRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, centerInfoRepositoryProvider);
  }

  /**
   * Builds the view model from its three constructor dependencies only; unlike get(), a direct
   * caller receives an instance whose field dependencies are still unset.
   */
  public static AlbumReadViewModel newInstance(AlbumApi readRepository,
      EnrollmentRepository enrollmentRepository, EnrollmentListStore enrollmentListRepository) {
    return new AlbumReadViewModel(readRepository, enrollmentRepository, enrollmentListRepository);
  }
}
