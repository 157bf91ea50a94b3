/*
 * Builds RollbookAttendanceAdjustViewModel instances for Dagger. Six providers are held. Five of
 * them feed the view model's constructor through newInstance, and the sixth supplies the error
 * handler that is set afterwards through BaseViewModelMembersInjector. The create method and the
 * constructor do the same thing.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.AttendanceAdjustFormUseCase;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RollbookAttendanceAdjustViewModelFactory implements Factory<RollbookAttendanceAdjustViewModel> {
  public final Provider<AttendanceAdjustFormUseCase> useCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<KageUseCase> kageUseCaseProvider;

  /**
   * Despite its name, this supplies the UserSession that becomes the fourth constructor argument.
   */
  public final Provider<UserSession> rollbookRepositoryProvider;

  /**
   * Despite its name, this supplies the UserRoleState that becomes the fifth constructor argument.
   */
  public final Provider<UserRoleState> attendanceRepositoryProvider;

  /**
   * Not passed to the constructor. Its value is injected into the finished view model.
   */
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public RollbookAttendanceAdjustViewModelFactory(Provider<AttendanceAdjustFormUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<KageUseCase> kageUseCaseProvider,
      Provider<UserSession> rollbookRepositoryProvider,
      Provider<UserRoleState> attendanceRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kageUseCaseProvider = kageUseCaseProvider;
    this.rollbookRepositoryProvider = rollbookRepositoryProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RollbookAttendanceAdjustViewModel get() {
    // Calls get on each constructor provider once per request, so whether values are shared
    // between view models depends on how those providers are scoped. The argument order must match
    // newInstance: use case, saved state, KageUseCase, UserSession, UserRoleState.
    RollbookAttendanceAdjustViewModel instance = newInstance(useCaseProvider.get(), savedStateHandleProvider.get(), kageUseCaseProvider.get(), rollbookRepositoryProvider.get(), attendanceRepositoryProvider.get());
    // Runs after the constructor returns, so nothing the view model does during construction can
    // see the error handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static RollbookAttendanceAdjustViewModelFactory create(
      Provider<AttendanceAdjustFormUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KageUseCase> kageUseCaseProvider,
      Provider<UserSession> rollbookRepositoryProvider,
      Provider<UserRoleState> attendanceRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new RollbookAttendanceAdjustViewModelFactory(useCaseProvider, savedStateHandleProvider, kageUseCaseProvider, rollbookRepositoryProvider, attendanceRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without the error handler. Callers that use this directly must inject
   * the handler themselves, as get does.
   */
  public static RollbookAttendanceAdjustViewModel newInstance(
      AttendanceAdjustFormUseCase useCase, SavedStateHandle savedStateHandle, KageUseCase kageUseCase,
      UserSession rollbookRepository, UserRoleState attendanceRepository) {
    return new RollbookAttendanceAdjustViewModel(useCase, savedStateHandle, kageUseCase, rollbookRepository, attendanceRepository);
  }
}
