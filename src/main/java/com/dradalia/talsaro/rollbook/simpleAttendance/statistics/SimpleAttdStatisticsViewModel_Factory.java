/*
 * Builds SimpleAttdStatisticsViewModel instances for Dagger. get pulls a use case and a role state
 * from their providers and constructs the model through newInstance. It then sets the model's
 * error handler through BaseViewModelMembersInjector. Every get call asks the providers again and
 * returns a new model.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.SimpleAttendanceUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleAttdStatisticsViewModel_Factory implements Factory {
   /**
    * The providers are raw-typed, and get casts their results to KApiErrorHandler, UserRoleState
    * and SimpleAttendanceUseCase.
    */
   public final Provider errorHandlerProvider;
   public final Provider repositoryProvider;
   public final Provider useCaseProvider;

   public SimpleAttdStatisticsViewModel_Factory(Provider useCaseProvider, Provider repositoryProvider, Provider errorHandlerProvider) {
      this.useCaseProvider = useCaseProvider;
      this.repositoryProvider = repositoryProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   public static SimpleAttdStatisticsViewModel_Factory create(Provider useCaseProvider, Provider repositoryProvider, Provider errorHandlerProvider) {
      return new SimpleAttdStatisticsViewModel_Factory(useCaseProvider, repositoryProvider, errorHandlerProvider);
   }

   public static SimpleAttdStatisticsViewModel newInstance(SimpleAttendanceUseCase useCase, UserRoleState repository) {
      return new SimpleAttdStatisticsViewModel(useCase, repository);
   }

   public SimpleAttdStatisticsViewModel get() {
      SimpleAttdStatisticsViewModel model = newInstance((SimpleAttendanceUseCase)this.useCaseProvider.get(), (UserRoleState)this.repositoryProvider.get());
      // The error handler is set after construction because newInstance takes only the
      // constructor's two arguments.
      BaseViewModelMembersInjector.injectErrorHandler(model, (KApiErrorHandler)this.errorHandlerProvider.get());
      return model;
   }
}
