package com.talsaro.data.repository;

import api.ApiService2;
import inject.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import supply.Provider;

/**
 * Produces ChatBotRepositoryImpl. The service goes to the constructor, and role change and
 * dispatcher are injected after it.
 */
public final class ChatBotRepositoryFactory implements Factory<ChatBotRepositoryImpl> {
   public final Provider<ApiService2> serviceProvider;
   public final Provider<RoleChange> roleChangeProvider;
   public final Provider<CoroutineDispatcher> dispatcherProvider;

   public ChatBotRepositoryFactory(Provider<ApiService2> serviceProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
      this.serviceProvider = serviceProvider;
      this.roleChangeProvider = roleChangeProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public ChatBotRepositoryImpl get() {
      ChatBotRepositoryImpl repository = newInstance((ApiService2)this.serviceProvider.get());
      // Member injection happens after construction, so the constructor must not depend on these
      // members.
      BaseRepositoryMembersInjector.injectRoleChange(repository, (RoleChange)this.roleChangeProvider.get());
      BaseRepositoryMembersInjector.injectIoDispatcher(repository, (CoroutineDispatcher)this.dispatcherProvider.get());
      return repository;
   }

   public static ChatBotRepositoryFactory create(Provider<ApiService2> serviceProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
      return new ChatBotRepositoryFactory(serviceProvider, roleChangeProvider, dispatcherProvider);
   }

   /**
    * Builds an instance without member injection, so the role change and dispatcher are left
    * unset.
    */
   public static ChatBotRepositoryImpl newInstance(ApiService2 service) {
      return new ChatBotRepositoryImpl(service);
   }
}
