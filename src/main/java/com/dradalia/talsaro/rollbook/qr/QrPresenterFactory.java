/*
 * Dagger factory for QrRollBookSelectClassViewModel. get() builds the view model through
 * newInstance with the class service and role state, then sets the error handler on it. create()
 * is a static shortcut for the constructor, and newInstance() only constructs, without setting the
 * error handler.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QrPresenterFactory implements Factory<QrRollBookSelectClassViewModel> {
  public final Provider<ClassService> repositoryProvider;

  public final Provider<UserRoleState> useCaseProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public QrPresenterFactory(Provider<ClassService> repositoryProvider,
      Provider<UserRoleState> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QrRollBookSelectClassViewModel get() {
    // Providers are queried on every call, so each get() returns a new view model.
    QrRollBookSelectClassViewModel instance = newInstance(repositoryProvider.get(), useCaseProvider.get());
    // Runs after construction, so the view model's constructor cannot rely on the error handler
    // being set.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static QrPresenterFactory create(Provider<ClassService> repositoryProvider,
      Provider<UserRoleState> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new QrPresenterFactory(repositoryProvider, useCaseProvider, errorHandlerProvider);
  }

  public static QrRollBookSelectClassViewModel newInstance(ClassService repository,
      UserRoleState useCase) {
    return new QrRollBookSelectClassViewModel(repository, useCase);
  }
}
