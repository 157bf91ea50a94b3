/*
 * Builds a FontSettingViewModel for Dagger. get takes a FontApi and a TeacherFontUseCase from
 * their providers and passes them to newInstance, and only then sets the error handler. create
 * just wraps the three providers. Whether instances are shared between calls depends on how those
 * providers are bound.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.talsaro.data.repository.FontApi;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FontSettingViewModel_Factory implements Factory {
  /**
   * Untyped provider. get casts its result to FontApi, so a provider of another type fails with
   * ClassCastException.
   */
  public final Provider repositoryProvider;

  public final Provider useCaseProvider;

  public final Provider errorHandlerProvider;

  public FontSettingViewModel_Factory(Provider repositoryProvider,
      Provider useCaseProvider,
      Provider errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FontSettingViewModel get() {
    FontSettingViewModel instance = newInstance((FontApi) repositoryProvider.get(), (TeacherFontUseCase) useCaseProvider.get());
    // The view model must exist before its error handler can be injected, and newInstance alone
    // leaves the handler unset.
    BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  public static FontSettingViewModel_Factory create(Provider repositoryProvider,
      Provider useCaseProvider,
      Provider errorHandlerProvider) {
    return new FontSettingViewModel_Factory(repositoryProvider, useCaseProvider, errorHandlerProvider);
  }

  public static FontSettingViewModel newInstance(FontApi repository, TeacherFontUseCase useCase) {
    return new FontSettingViewModel(repository, useCase);
  }
}
