/*
 * Dagger factory for the attendance tag view model. It stores five providers. Each get call pulls
 * one value from each provider, builds a new view model from the first four and then injects the
 * error handler from the fifth.
 */
package com.dradalia.talsaro.autoattd.tag;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.AttdSettingUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttdManTagViewModelFactory implements Factory {
   public final Provider attdSettingUseCaseProvider;
   /**
    * get casts this provider's value to UserRoleState and passes it as the third constructor
    * argument.
    */
   public final Provider childRepositoryProvider;
   public final Provider errorHandlerProvider;
   /**
    * get casts this provider's value to CenterCache and passes it as the second constructor
    * argument.
    */
   public final Provider repositoryProvider;
   public final Provider savedStateHandleProvider;

   /**
    * Arguments are positional. The second provider must supply a CenterCache and the third a
    * UserRoleState, or get throws ClassCastException.
    */
   public AttdManTagViewModelFactory(Provider attdSettingUseCaseProvider, Provider repositoryProvider, Provider childRepositoryProvider, Provider savedStateHandleProvider, Provider errorHandlerProvider) {
      this.attdSettingUseCaseProvider = attdSettingUseCaseProvider;
      this.repositoryProvider = repositoryProvider;
      this.childRepositoryProvider = childRepositoryProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   public static AttdManTagViewModelFactory create(Provider attdSettingUseCaseProvider, Provider repositoryProvider, Provider childRepositoryProvider, Provider savedStateHandleProvider, Provider errorHandlerProvider) {
      return new AttdManTagViewModelFactory(attdSettingUseCaseProvider, repositoryProvider, childRepositoryProvider, savedStateHandleProvider, errorHandlerProvider);
   }

   public static AttdManTagViewModel newInstance(AttdSettingUseCase attdSettingUseCase, CenterCache centerCache, UserRoleState userRoleState, SavedStateHandle savedStateHandle) {
      return new AttdManTagViewModel(attdSettingUseCase, centerCache, userRoleState, savedStateHandle);
   }

   @Override
   public AttdManTagViewModel get() {
      AttdManTagViewModel viewModel = newInstance((AttdSettingUseCase)this.attdSettingUseCaseProvider.get(), (CenterCache)this.repositoryProvider.get(), (UserRoleState)this.childRepositoryProvider.get(), (SavedStateHandle)this.savedStateHandleProvider.get());
      // The handler is injected after construction, so the view model's constructor cannot use it.
      BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler)this.errorHandlerProvider.get());
      return viewModel;
   }
}
