package com.dradalia.talsaro.rollbook.qr.setting;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.CenterTokenUseCase;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

/**
 * Builds QrAttdSettingViewModel, drawing new instances from each provider on every get().
 */
public final class QrAttdSettingViewModelFactory implements Jd.b_2<QrAttdSettingViewModel> {
  public final Kg.a_2<CenterTokenUseCase> useCaseProvider;

  public final Kg.a_2<UserRoleState> repositoryProvider;

  public final Kg.a_2<KApiErrorHandler> errorHandlerProvider;

  public QrAttdSettingViewModelFactory(Kg.a_2<CenterTokenUseCase> useCaseProvider,
      Kg.a_2<UserRoleState> repositoryProvider, Kg.a_2<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QrAttdSettingViewModel get() {
    // Only the use case and the repository are constructor arguments; the error handler is
    // injected afterwards.
    QrAttdSettingViewModel instance = newInstance(useCaseProvider.get(), repositoryProvider.get());
    // Member injection after construction, so the constructor must not use the error handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static QrAttdSettingViewModelFactory create(
      Kg.a_2<CenterTokenUseCase> useCaseProvider, Kg.a_2<UserRoleState> repositoryProvider,
      Kg.a_2<KApiErrorHandler> errorHandlerProvider) {
    return new QrAttdSettingViewModelFactory(useCaseProvider, repositoryProvider, errorHandlerProvider);
  }

  public static QrAttdSettingViewModel newInstance(CenterTokenUseCase useCase,
      UserRoleState repository) {
    return new QrAttdSettingViewModel(useCase, repository);
  }
}
