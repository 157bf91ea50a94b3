/*
 * Builds ParticipationViewModel instances for Dagger. get() constructs one from the saved state
 * handle and the survey service, then sets its error handler field before returning it. Each get()
 * call resolves all three providers and creates a new view model.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.SurveyService;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipationViewModelFactory implements Factory<ParticipationViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SurveyService> repositoryProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public ParticipationViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SurveyService> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ParticipationViewModel get() {
    // The constructor runs before the error handler is set here, and the instance leaves get()
    // only once it has been set.
    ParticipationViewModel instance = newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ParticipationViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SurveyService> repositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new ParticipationViewModelFactory(savedStateHandleProvider, repositoryProvider, errorHandlerProvider);
  }

  /**
   * Only constructs; a view model made here gets no error handler unless
   * BaseViewModelMembersInjector.injectErrorHandler is called on it.
   */
  public static ParticipationViewModel newInstance(SavedStateHandle savedStateHandle,
      SurveyService repository) {
    return new ParticipationViewModel(savedStateHandle, repository);
  }
}
