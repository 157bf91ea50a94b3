/*
 * Builds a GrammarCheckViewModel on each get call. The repository and preference providers feed
 * the constructor, and the error handler is then set through BaseViewModelMembersInjector. Every
 * call asks each provider again and returns a new view model.
 */
package com.dradalia.talsaro.presentation.grammar;

import com.talsaro.data.repository.GrammarCheckService;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import board.cache.AppPreference;
import javax.inject.Provider;

public final class GrammarCheckViewModel_Factory implements Factory {
   /**
    * The providers are raw types; get casts their results to GrammarCheckService, AppPreference
    * and KApiErrorHandler, so a provider of any other type fails there with ClassCastException.
    */
   public final Provider repositoryProvider;
   public final Provider prefProvider;
   public final Provider errorHandlerProvider;

   public GrammarCheckViewModel_Factory(Provider repositoryProvider, Provider prefProvider, Provider errorHandlerProvider) {
      this.repositoryProvider = repositoryProvider;
      this.prefProvider = prefProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   @Override
   public GrammarCheckViewModel get() {
      GrammarCheckViewModel viewModel = newInstance((GrammarCheckService)this.repositoryProvider.get(), (AppPreference)this.prefProvider.get());
      // The error handler is set after construction, so the constructor cannot rely on it.
      BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler)this.errorHandlerProvider.get());
      return viewModel;
   }

   public static GrammarCheckViewModel_Factory create(Provider repositoryProvider, Provider prefProvider, Provider errorHandlerProvider) {
      return new GrammarCheckViewModel_Factory(repositoryProvider, prefProvider, errorHandlerProvider);
   }

   public static GrammarCheckViewModel newInstance(GrammarCheckService repository, AppPreference pref) {
      return new GrammarCheckViewModel(repository, pref);
   }
}
