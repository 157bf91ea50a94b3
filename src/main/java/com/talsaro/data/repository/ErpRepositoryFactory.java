/*
 * Provides ErpRepositoryImpl objects to the injection graph. get() first constructs the repository
 * from the ApiService, then sets its RoleChange and CoroutineDispatcher through
 * BaseRepositoryMembersInjector, so the object is complete when returned.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

public final class ErpRepositoryFactory implements Factory<ErpRepositoryImpl> {
   public final Provider<ApiService> serviceProvider;
   public final Provider<RoleChange> roleChangeProvider;
   public final Provider<CoroutineDispatcher> dispatcherProvider;

   public ErpRepositoryFactory(Provider<ApiService> serviceProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
      this.serviceProvider = serviceProvider;
      this.roleChangeProvider = roleChangeProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public ErpRepositoryImpl get() {
      // No instance is kept here: each call builds a new repository from newly resolved providers.
      ErpRepositoryImpl repository = newInstance(this.serviceProvider.get());
      BaseRepositoryMembersInjector.injectRoleChange(repository, this.roleChangeProvider.get());
      BaseRepositoryMembersInjector.injectIoDispatcher(repository, this.dispatcherProvider.get());
      return repository;
   }

   public static ErpRepositoryFactory create(Provider<ApiService> serviceProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
      return new ErpRepositoryFactory(serviceProvider, roleChangeProvider, dispatcherProvider);
   }

   /**
    * Bypasses members injection, so the result has neither RoleChange nor the dispatcher set.
    */
   public static ErpRepositoryImpl newInstance(ApiService service) {
      return new ErpRepositoryImpl(service);
   }
}
