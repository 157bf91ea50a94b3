/*
 * Produces ChatBotRepositoryImpl objects for dependency injection. get() builds the repository
 * from the ApiService, then injects its role-change and IO dispatcher members through
 * BaseRepositoryMembersInjector, in that order, before returning it.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

public final class ChatBotRepositoryFactory implements Factory<ChatBotRepositoryImpl> {
   public final Provider<ApiService> serviceProvider;
   public final Provider<RoleChange> roleChangeProvider;
   public final Provider<CoroutineDispatcher> dispatcherProvider;

   public ChatBotRepositoryFactory(Provider<ApiService> serviceProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
      this.serviceProvider = serviceProvider;
      this.roleChangeProvider = roleChangeProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public ChatBotRepositoryImpl get() {
      // Every get() call builds a new repository and asks each provider again for its value.
      ChatBotRepositoryImpl repository = newInstance(this.serviceProvider.get());
      BaseRepositoryMembersInjector.injectRoleChange(repository, this.roleChangeProvider.get());
      BaseRepositoryMembersInjector.injectIoDispatcher(repository, this.dispatcherProvider.get());
      return repository;
   }

   public static ChatBotRepositoryFactory create(Provider<ApiService> serviceProvider, Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
      return new ChatBotRepositoryFactory(serviceProvider, roleChangeProvider, dispatcherProvider);
   }

   /**
    * Construction only: the caller must inject RoleChange and the dispatcher itself, as get()
    * does.
    */
   public static ChatBotRepositoryImpl newInstance(ApiService service) {
      return new ChatBotRepositoryImpl(service);
   }
}
