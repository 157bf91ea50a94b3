/*
 * Dagger factory that builds CommunityModifyViewModel. get pulls one value from each of the seven
 * providers, passes six of them to the constructor through newInstance, and then sets the error
 * handler on the finished instance. create only stores the providers, so no dependency is resolved
 * until get runs. Each get call yields a new view model.
 */
package com.dradalia.talsaro.presentation.community.post.modify;

import androidx.lifecycle.SavedStateHandle;

import app.talsaro.facade.CommunityCommentUseCase;
import app.talsaro.facade.CommunityPostUseCase;
import app.talsaro.facade.TextValidator;

import com.talsaro.data.usecase.MobileConfigUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityModifyViewModelFactory implements Factory<CommunityModifyViewModel> {
  /**
   * Supplies the TextValidator that newInstance passes as the first constructor argument.
   */
  public final Provider<TextValidator> postRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<KageUseCase> kageUseCaseProvider;

  public final Provider<CommunityPostUseCase> postUseCaseProvider;

  public final Provider<CommunityCommentUseCase> commentUseCaseProvider;

  /**
   * Supplies the MobileConfigUseCase that becomes the last constructor argument.
   */
  public final Provider<MobileConfigUseCase> attachmentUseCaseProvider;

  /**
   * Used only in get, after construction; it is never passed to the constructor.
   */
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  public CommunityModifyViewModelFactory(Provider<TextValidator> postRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KageUseCase> kageUseCaseProvider, Provider<CommunityPostUseCase> postUseCaseProvider,
      Provider<CommunityCommentUseCase> commentUseCaseProvider,
      Provider<MobileConfigUseCase> attachmentUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kageUseCaseProvider = kageUseCaseProvider;
    this.commentUseCaseProvider = commentUseCaseProvider;
    this.postUseCaseProvider = postUseCaseProvider;
    this.attachmentUseCaseProvider = attachmentUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CommunityModifyViewModel get() {
    // Each provider is resolved once per call, in parameter order; if one throws, construction
    // stops before the error handler is set.
    CommunityModifyViewModel instance = newInstance(postRepositoryProvider.get(), savedStateHandleProvider.get(), kageUseCaseProvider.get(), postUseCaseProvider.get(), commentUseCaseProvider.get(), attachmentUseCaseProvider.get());
    // The handler is attached to the already-built instance rather than through the constructor,
    // so it is present only after this line has run.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point in place of the constructor; it stores the providers without calling any of
   * them.
   */
  public static CommunityModifyViewModelFactory create(
      Provider<TextValidator> postRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KageUseCase> kageUseCaseProvider, Provider<CommunityPostUseCase> postUseCaseProvider,
      Provider<CommunityCommentUseCase> commentUseCaseProvider,
      Provider<MobileConfigUseCase> attachmentUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new CommunityModifyViewModelFactory(postRepositoryProvider, savedStateHandleProvider, kageUseCaseProvider, postUseCaseProvider, commentUseCaseProvider, attachmentUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies without member injection, so a
   * caller using it alone skips the error-handler step that get performs.
   */
  public static CommunityModifyViewModel newInstance(TextValidator postRepository,
      SavedStateHandle savedStateHandle, KageUseCase kageUseCase, CommunityPostUseCase postUseCase,
      CommunityCommentUseCase commentUseCase, MobileConfigUseCase attachmentUseCase) {
    return new CommunityModifyViewModel(postRepository, savedStateHandle, kageUseCase, postUseCase, commentUseCase, attachmentUseCase);
  }
}
