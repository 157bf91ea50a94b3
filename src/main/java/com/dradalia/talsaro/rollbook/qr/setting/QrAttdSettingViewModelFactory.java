/*
 * Builds QrAttdSettingViewModel instances for Dagger. The CenterTokenUseCase and UserRoleState
 * providers feed the constructor through newInstance, and the error handler provider's value is
 * then set on the instance through BaseViewModelMembersInjector.
 */
package com.dradalia.talsaro.rollbook.qr.setting;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.CenterTokenUseCase;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QrAttdSettingViewModelFactory implements Factory<QrAttdSettingViewModel> {
  public final Provider<CenterTokenUseCase> useCaseProvider;

  public final Provider<UserRoleState> repositoryProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public QrAttdSettingViewModelFactory(Provider<CenterTokenUseCase> useCaseProvider,
      Provider<UserRoleState> repositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QrAttdSettingViewModel get() {
    // Calls get on both constructor providers for each request, in the order use case, then
    // UserRoleState, as newInstance expects.
    QrAttdSettingViewModel instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // Sets the error handler only after construction, so the constructor cannot use it.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static QrAttdSettingViewModelFactory create(
      Provider<CenterTokenUseCase> useCaseProvider, Provider<UserRoleState> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new QrAttdSettingViewModelFactory(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without the error handler. Direct callers must inject it themselves, as
   * get does.
   */
  public static QrAttdSettingViewModel newInstance(CenterTokenUseCase useCase,
      UserRoleState repository) {
    return new QrAttdSettingViewModel(useCase, repository);
  }
}
