/*
 * Builds CommunityHomeViewModel instances from seven providers. Six values go to the constructor,
 * and the KApiErrorHandler is set afterwards through BaseViewModelMembersInjector. Each get call
 * asks every provider once and returns a new view model.
 */
package com.dradalia.talsaro.presentation.community.home;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.usecase.MobileConfigUseCase;
import com.talsaro.domain.usecase.CommunityBenefitUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import app.talsaro.facade.CommunityCategoryUseCase;
import app.talsaro.facade.CommunityPostUseCase;
import app.talsaro.facade.CommunityProfileUseCase;
import javax.inject.Provider;

public final class CommunityHomeViewModelFactory implements Factory<CommunityHomeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies a CommunityProfileUseCase, passed first after the SavedStateHandle to the view model
   * constructor.
   */
  public final Provider<CommunityProfileUseCase> navigationDependencyProvider;

  public final Provider<CommunityCategoryUseCase> dependencyProvider2;

  public final Provider<CommunityPostUseCase> dependencyProvider3;

  public final Provider<CommunityBenefitUseCase> useCaseProvider;

  public final Provider<MobileConfigUseCase> dataUseCaseProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public CommunityHomeViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommunityProfileUseCase> navigationDependencyProvider,
      Provider<CommunityCategoryUseCase> dependencyProvider2,
      Provider<CommunityPostUseCase> dependencyProvider3,
      Provider<CommunityBenefitUseCase> useCaseProvider,
      Provider<MobileConfigUseCase> dataUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.navigationDependencyProvider = navigationDependencyProvider;
    this.dependencyProvider2 = dependencyProvider2;
    this.dependencyProvider3 = dependencyProvider3;
    this.useCaseProvider = useCaseProvider;
    this.dataUseCaseProvider = dataUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The view model's constructor finishes before errorHandler is set, so code running in that
   * constructor cannot use the error handler.
   */
  @Override
  public CommunityHomeViewModel get() {
    // Provider order in this call must match newInstance's parameters. Every type differs, so a
    // mismatch fails to compile.
    CommunityHomeViewModel instance = newInstance(savedStateHandleProvider.get(), navigationDependencyProvider.get(), dependencyProvider2.get(), dependencyProvider3.get(), useCaseProvider.get(), dataUseCaseProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static factory that calls the constructor with the same seven providers in the same order.
   */
  public static CommunityHomeViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommunityProfileUseCase> navigationDependencyProvider,
      Provider<CommunityCategoryUseCase> dependencyProvider2,
      Provider<CommunityPostUseCase> dependencyProvider3,
      Provider<CommunityBenefitUseCase> useCaseProvider,
      Provider<MobileConfigUseCase> dataUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new CommunityHomeViewModelFactory(savedStateHandleProvider, navigationDependencyProvider, dependencyProvider2, dependencyProvider3, useCaseProvider, dataUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Takes no error handler. Callers that use it directly must also call
   * BaseViewModelMembersInjector.injectErrorHandler, as get does.
   */
  public static CommunityHomeViewModel newInstance(SavedStateHandle savedStateHandle,
      CommunityProfileUseCase navigationDependency, CommunityCategoryUseCase dependency2,
      CommunityPostUseCase dependency3, CommunityBenefitUseCase useCase,
      MobileConfigUseCase dataUseCase) {
    return new CommunityHomeViewModel(savedStateHandle, navigationDependency, dependency2, dependency3, useCase, dataUseCase);
  }
}
