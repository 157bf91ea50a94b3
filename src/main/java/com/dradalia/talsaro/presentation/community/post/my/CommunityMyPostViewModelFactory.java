/*
 * Dagger factory for CommunityMyPostViewModel. get resolves the saved-state and post use-case
 * providers, builds the view model through newInstance and then sets the error handler on the new
 * instance. create only stores the providers, so nothing is resolved until get runs, and each get
 * returns a new view model.
 */
package com.dradalia.talsaro.presentation.community.post.my;

import androidx.lifecycle.SavedStateHandle;

import app.talsaro.facade.CommunityPostUseCase;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityMyPostViewModelFactory implements Factory<CommunityMyPostViewModel> {
  /**
   * Supplies the SavedStateHandle that becomes the first constructor argument.
   */
  public final Provider<SavedStateHandle> ownerProvider;

  public final Provider<CommunityPostUseCase> postUseCaseProvider;

  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public CommunityMyPostViewModelFactory(Provider<SavedStateHandle> ownerProvider,
      Provider<CommunityPostUseCase> postUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.ownerProvider = ownerProvider;
    this.postUseCaseProvider = postUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CommunityMyPostViewModel get() {
    CommunityMyPostViewModel instance = newInstance(ownerProvider.get(), postUseCaseProvider.get());
    // The handler is set after construction, so it is present only once this line has run.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CommunityMyPostViewModelFactory create(Provider<SavedStateHandle> ownerProvider,
      Provider<CommunityPostUseCase> postUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new CommunityMyPostViewModelFactory(ownerProvider, postUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model without member injection, so a caller using it directly skips the
   * error-handler step.
   */
  public static CommunityMyPostViewModel newInstance(SavedStateHandle owner,
      CommunityPostUseCase postUseCase) {
    return new CommunityMyPostViewModel(owner, postUseCase);
  }
}
