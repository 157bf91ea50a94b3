/*
 * Builds PinNoticeSettingViewModel instances for Dagger. get resolves a context and a repository,
 * constructs the view model through newInstance, and then injects an error handler through the
 * base view model's members injector before returning it.
 */
package com.dradalia.talsaro.pin.notice;

import android.content.Context;

import com.talsaro.data.repository.NoticePinRepository;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PinNoticeSettingViewModelFactory implements Factory<PinNoticeSettingViewModel> {
   public final Provider<Context> contextProvider;
   public final Provider<NoticePinRepository> repositoryProvider;
   public final Provider<KApiErrorHandler> errorHandlerProvider;

   public PinNoticeSettingViewModelFactory(Provider<Context> contextProvider, Provider<NoticePinRepository> repositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
      this.contextProvider = contextProvider;
      this.repositoryProvider = repositoryProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   @Override
   public PinNoticeSettingViewModel get() {
      // Each get call builds a new view model and resolves every provider again. The error handler
      // arrives after construction, so the constructor cannot rely on it.
      PinNoticeSettingViewModel instance = newInstance(this.contextProvider.get(), this.repositoryProvider.get());
      BaseViewModelMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
      return instance;
   }

   public static PinNoticeSettingViewModelFactory create(Provider<Context> contextProvider, Provider<NoticePinRepository> repositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
      return new PinNoticeSettingViewModelFactory(contextProvider, repositoryProvider, errorHandlerProvider);
   }

   /**
    * Takes only the constructor arguments; a caller using it directly must inject the error
    * handler itself.
    */
   public static PinNoticeSettingViewModel newInstance(Context context, NoticePinRepository repository) {
      return new PinNoticeSettingViewModel(context, repository);
   }
}
