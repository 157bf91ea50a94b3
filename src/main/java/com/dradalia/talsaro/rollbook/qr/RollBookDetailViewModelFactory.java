/*
 * Dagger factory for RollBookDetailViewModel. The constructor only stores providers, and get()
 * reads each one once per call, so every get() yields a new view model built from whatever the
 * providers return at that moment. create() mirrors the constructor, and newInstance() mirrors the
 * view model's constructor. All fourteen provider types differ from each other, so a misordered
 * argument in the constructor or create() fails to compile rather than wiring the wrong object.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AttendanceAdjustFormApi;
import com.talsaro.data.repository.AttendanceRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.AttendanceCache;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.config.AppConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

import board.cache.AppPreference;
import board.cache.UserPreference;

import app.local.RemoteConfig;

/**
 * Builds RollBookDetailViewModel from thirteen providers, then sets the error handler as a member
 * after construction. The provider field names do not match their types: for example,
 * eventBusProvider supplies RemoteConfig and userRepositoryProvider supplies AttendanceRepository. Go by
 * the types when wiring.
 */
public final class RollBookDetailViewModelFactory implements Factory<RollBookDetailViewModel> {
  /**
   * Feeds the first constructor argument; it is the first provider asked in get().
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<AppPreference> firstUseCaseProvider;

  public final Provider<UserPreference> secondUseCaseProvider;

  /**
   * Fourth constructor argument, between the user preference and the adjust-form API.
   */
  public final Provider<AttendanceRepository> userRepositoryProvider;

  public final Provider<AttendanceAdjustFormApi> sectionRepositoryProvider;

  public final Provider<KageUseCase> kageUseCaseProvider;

  /**
   * Seventh constructor argument, passed right after the KageUseCase.
   */
  public final Provider<RemoteConfig> eventBusProvider;

  public final Provider<CenterCache> enrollmentRepositoryProvider;

  public final Provider<ChildUseCase> attendanceUseCaseProvider;

  /**
   * Tenth constructor argument, passed between the child use case and the attendance cache.
   */
  public final Provider<UserRoleState> classRepositoryProvider;

  public final Provider<AttendanceCache> adjustUseCaseProvider;

  public final Provider<UserSession> memberRepositoryProvider;

  public final Provider<AppConfig> resourceProvider;

  /**
   * The one provider kept out of newInstance(), so a view model built by calling newInstance()
   * directly has no error handler.
   */
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  /**
   * No provider is called here; nothing is resolved until get(), so building the factory cannot
   * fail on a dependency.
   */
  public RollBookDetailViewModelFactory(Provider<SavedStateHandle> handleProvider,
      Provider<AppPreference> firstUseCaseProvider,
      Provider<UserPreference> secondUseCaseProvider,
      Provider<AttendanceRepository> userRepositoryProvider,
      Provider<AttendanceAdjustFormApi> sectionRepositoryProvider,
      Provider<KageUseCase> kageUseCaseProvider,
      Provider<RemoteConfig> eventBusProvider,
      Provider<CenterCache> enrollmentRepositoryProvider,
      Provider<ChildUseCase> attendanceUseCaseProvider,
      Provider<UserRoleState> classRepositoryProvider,
      Provider<AttendanceCache> adjustUseCaseProvider,
      Provider<UserSession> memberRepositoryProvider,
      Provider<AppConfig> resourceProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    this.handleProvider = handleProvider;
    this.firstUseCaseProvider = firstUseCaseProvider;
    this.secondUseCaseProvider = secondUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.kageUseCaseProvider = kageUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.attendanceUseCaseProvider = attendanceUseCaseProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.adjustUseCaseProvider = adjustUseCaseProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RollBookDetailViewModel get() {
    // Java evaluates these get() calls left to right, so if one provider throws, the later
    // providers, including the error handler, are never asked.
    RollBookDetailViewModel instance = newInstance(handleProvider.get(), firstUseCaseProvider.get(), secondUseCaseProvider.get(), userRepositoryProvider.get(), sectionRepositoryProvider.get(), kageUseCaseProvider.get(), eventBusProvider.get(), enrollmentRepositoryProvider.get(), attendanceUseCaseProvider.get(), classRepositoryProvider.get(), adjustUseCaseProvider.get(), memberRepositoryProvider.get(), resourceProvider.get());
    // Applied only after the constructor returns, so the view model's constructor cannot use the
    // error handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same fourteen providers in the same order as the constructor; it
   * adds nothing beyond new.
   */
  public static RollBookDetailViewModelFactory create(Provider<SavedStateHandle> handleProvider,
      Provider<AppPreference> firstUseCaseProvider,
      Provider<UserPreference> secondUseCaseProvider,
      Provider<AttendanceRepository> userRepositoryProvider,
      Provider<AttendanceAdjustFormApi> sectionRepositoryProvider,
      Provider<KageUseCase> kageUseCaseProvider,
      Provider<RemoteConfig> eventBusProvider,
      Provider<CenterCache> enrollmentRepositoryProvider,
      Provider<ChildUseCase> attendanceUseCaseProvider,
      Provider<UserRoleState> classRepositoryProvider,
      Provider<AttendanceCache> adjustUseCaseProvider,
      Provider<UserSession> memberRepositoryProvider,
      Provider<AppConfig> resourceProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    return new RollBookDetailViewModelFactory(handleProvider, firstUseCaseProvider, secondUseCaseProvider, userRepositoryProvider, sectionRepositoryProvider, kageUseCaseProvider, eventBusProvider, enrollmentRepositoryProvider, attendanceUseCaseProvider, classRepositoryProvider, adjustUseCaseProvider, memberRepositoryProvider, resourceProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model from ready values with no member injection; the caller must set the
   * error handler separately.
   */
  public static RollBookDetailViewModel newInstance(SavedStateHandle handle, AppPreference firstUseCase,
      UserPreference secondUseCase, AttendanceRepository userRepository,
      AttendanceAdjustFormApi sectionRepository, KageUseCase kageUseCase, RemoteConfig eventBus,
      CenterCache enrollmentRepository, ChildUseCase attendanceUseCase,
      UserRoleState classRepository, AttendanceCache adjustUseCase, UserSession memberRepository,
      AppConfig resource) {
    return new RollBookDetailViewModel(handle, firstUseCase, secondUseCase, userRepository, sectionRepository, kageUseCase, eventBus, enrollmentRepository, attendanceUseCase, classRepository, adjustUseCase, memberRepository, resource);
  }
}
