/*
 * Creates GlobalRepositoryImpl instances for dependency injection from four Providers. get()
 * constructs the repository with the ApiService and the AppConfig, then injects the role-change
 * and IO dispatcher members through BaseRepositoryMembersInjector, so the object is complete when
 * returned.
 */
package com.talsaro.data.repository;

import api.ApiService;
import app.config.AppConfig;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

public final class GlobalRepositoryFactory implements Factory<GlobalRepositoryImpl> {
   public final Provider<ApiService> serviceProvider;
   public final Provider<AppConfig> helperProvider;
   public final Provider<RoleChange> roleChangeProvider;
   public final Provider<CoroutineDispatcher> dispatcherProvider;

   public GlobalRepositoryFactory(Provider<ApiService> serviceProvider, Provider<AppConfig> helperProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
      this.serviceProvider = serviceProvider;
      this.helperProvider = helperProvider;
      this.roleChangeProvider = roleChangeProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public GlobalRepositoryImpl get() {
      // The AppConfig goes to the constructor together with the service, unlike the two members
      // that are injected afterwards.
      GlobalRepositoryImpl repository = newInstance(this.serviceProvider.get(), this.helperProvider.get());
      BaseRepositoryMembersInjector.injectRoleChange(repository, this.roleChangeProvider.get());
      // Both members are injected on every get(), and each call builds a new repository from
      // freshly resolved providers.
      BaseRepositoryMembersInjector.injectIoDispatcher(repository, this.dispatcherProvider.get());
      return repository;
   }

   public static GlobalRepositoryFactory create(Provider<ApiService> serviceProvider, Provider<AppConfig> helperProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
      return new GlobalRepositoryFactory(serviceProvider, helperProvider, roleChangeProvider, dispatcherProvider);
   }

   /**
    * Constructor-only path: RoleChange and the dispatcher stay unset unless the caller injects
    * them.
    */
   public static GlobalRepositoryImpl newInstance(ApiService service, AppConfig appConfig) {
      return new GlobalRepositoryImpl(service, appConfig);
   }
}
