package com.talsaro.data.repository;

import api.ApiService2;
import inject.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import supply.Provider;

/**
 * Produces CenterRepositoryImpl. The service goes to the constructor, and role change and
 * dispatcher are injected after it.
 */
public final class CenterRepositoryFactory implements Factory<CenterRepositoryImpl> {
   public final Provider<ApiService2> serviceProvider;
   public final Provider<RoleChange> roleChangeProvider;
   public final Provider<CoroutineDispatcher> dispatcherProvider;

   public CenterRepositoryFactory(Provider<ApiService2> serviceProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
      this.serviceProvider = serviceProvider;
      this.roleChangeProvider = roleChangeProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public CenterRepositoryImpl get() {
      CenterRepositoryImpl repository = newInstance((ApiService2)this.serviceProvider.get());
      // Member injection happens after construction, so the constructor must not depend on these
      // members.
      BaseRepositoryMembersInjector.injectRoleChange(repository, (RoleChange)this.roleChangeProvider.get());
      BaseRepositoryMembersInjector.injectIoDispatcher(repository, (CoroutineDispatcher)this.dispatcherProvider.get());
      return repository;
   }

   public static CenterRepositoryFactory create(Provider<ApiService2> serviceProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
      return new CenterRepositoryFactory(serviceProvider, roleChangeProvider, dispatcherProvider);
   }

   /**
    * Builds an instance without member injection, so the role change and dispatcher are left
    * unset.
    */
   public static CenterRepositoryImpl newInstance(ApiService2 service) {
      return new CenterRepositoryImpl(service);
   }
}
