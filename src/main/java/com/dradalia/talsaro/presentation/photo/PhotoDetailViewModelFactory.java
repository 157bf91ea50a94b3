/*
 * Builds PhotoDetailViewModel instances from eight providers. get resolves seven of them into the
 * constructor through newInstance. It then sets the error handler through
 * BaseViewModelMembersInjector, so the handler arrives only after construction. create and
 * newInstance are static forms for callers that hold providers or ready values.
 */
package com.dradalia.talsaro.presentation.photo;

import android.content.Context;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.AdConfigUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import app.local.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

public final class PhotoDetailViewModelFactory implements Factory<PhotoDetailViewModel> {
  public final Provider<Context> contextProvider;

  /**
   * Despite its name, this field supplies a SavedStateHandle, which becomes the view model's
   * second constructor argument.
   */
  public final Provider<SavedStateHandle> lifecycleOwnerProvider;

  /**
   * Supplies the AdConfigUseCase passed as the third constructor argument.
   */
  public final Provider<AdConfigUseCase> useCaseProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<CenterCache> centerInfoRepositoryProvider;

  public final Provider<ChildUseCase> allInfoUseCaseProvider;

  public final Provider<UserRoleState> roleInfoRepositoryProvider;

  /**
   * This is not a constructor dependency; it is used only after the view model is built.
   */
  public final Provider<KApiErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public PhotoDetailViewModelFactory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> lifecycleOwnerProvider, Provider<AdConfigUseCase> useCaseProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.useCaseProvider = useCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Each call resolves the providers again and returns a new view model. Constructor arguments are
   * fetched left to right in call order.
   */
  @Override
  public PhotoDetailViewModel get() {
    PhotoDetailViewModel instance = newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), useCaseProvider.get(), remoteConfigProvider.get(), centerInfoRepositoryProvider.get(), allInfoUseCaseProvider.get(), roleInfoRepositoryProvider.get());
    // This is field injection after construction, so anything the constructor itself runs cannot
    // see this injected error handler.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static PhotoDetailViewModelFactory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> lifecycleOwnerProvider, Provider<AdConfigUseCase> useCaseProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CenterCache> centerInfoRepositoryProvider,
      Provider<ChildUseCase> allInfoUseCaseProvider,
      Provider<UserRoleState> roleInfoRepositoryProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new PhotoDetailViewModelFactory(contextProvider, lifecycleOwnerProvider, useCaseProvider, remoteConfigProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Builds the view model from ready values with no member injection. An instance made this way
   * has no injected error handler unless the caller sets one.
   */
  public static PhotoDetailViewModel newInstance(Context context, SavedStateHandle lifecycleOwner,
      AdConfigUseCase useCase, RemoteConfig remoteConfig, CenterCache centerInfoRepository,
      ChildUseCase allInfoUseCase, UserRoleState roleInfoRepository) {
    return new PhotoDetailViewModel(context, lifecycleOwner, useCase, remoteConfig, centerInfoRepository, allInfoUseCase, roleInfoRepository);
  }
}
