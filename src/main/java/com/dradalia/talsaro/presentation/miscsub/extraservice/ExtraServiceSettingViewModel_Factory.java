/*
 * Dagger factory for ExtraServiceSettingViewModel. get builds the view model with the
 * IptvRepository from the first provider, then sets its error handler from the second provider
 * through the base view-model injector, so each instance it returns has both dependencies set.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import com.talsaro.data.repository.IptvRepository;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExtraServiceSettingViewModel_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider errorHandlerProvider;

  public ExtraServiceSettingViewModel_Factory(Provider repositoryProvider,
      Provider errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ExtraServiceSettingViewModel get() {
    ExtraServiceSettingViewModel instance = newInstance((IptvRepository) repositoryProvider.get());
    // The error handler is set only after construction, so the view model's constructor cannot use
    // it.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static ExtraServiceSettingViewModel_Factory create(
      Provider repositoryProvider, Provider errorHandlerProvider) {
    return new ExtraServiceSettingViewModel_Factory(repositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without an error handler. Callers that use this directly must inject one
   * themselves.
   */
  public static ExtraServiceSettingViewModel newInstance(IptvRepository repository) {
    return new ExtraServiceSettingViewModel(repository);
  }
}
