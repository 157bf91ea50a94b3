/*
 * Dagger factory for the rollbook management view model. get resolves the attendance use case, the
 * enrollment repository and the user role state, passes them to the constructor, and then sets the
 * error handler field through the base view-model injector. Providers are only stored by the
 * constructor and create, so no dependency is resolved before get is called.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.SimpleAttendanceUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleAttdRollbookManageViewModelFactory implements Factory<SimpleAttdRollbookManageViewModel> {
  public final Provider<SimpleAttendanceUseCase> useCaseProvider;

  public final Provider<EnrollmentRepository> rollbookRepositoryProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public SimpleAttdRollbookManageViewModelFactory(Provider<SimpleAttendanceUseCase> useCaseProvider,
      Provider<EnrollmentRepository> rollbookRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.rollbookRepositoryProvider = rollbookRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SimpleAttdRollbookManageViewModel get() {
    // The three constructor arguments are fetched in declaration order; the error handler is
    // injected afterwards, so the constructor cannot use it.
    SimpleAttdRollbookManageViewModel instance = newInstance(useCaseProvider.get(), rollbookRepositoryProvider.get(), roleInfoRepositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it only stores the four providers.
   */
  public static SimpleAttdRollbookManageViewModelFactory create(
      Provider<SimpleAttendanceUseCase> useCaseProvider,
      Provider<EnrollmentRepository> rollbookRepositoryProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new SimpleAttdRollbookManageViewModelFactory(useCaseProvider, rollbookRepositoryProvider, roleInfoRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Creates the model from already resolved dependencies without setting the error handler;
   * callers using this directly must set that field themselves.
   */
  public static SimpleAttdRollbookManageViewModel newInstance(SimpleAttendanceUseCase useCase,
      EnrollmentRepository rollbookRepository, UserRoleState roleInfoRepository) {
    return new SimpleAttdRollbookManageViewModel(useCase, rollbookRepository, roleInfoRepository);
  }
}
