/*
 * Builds invite repository instances for Dagger. get() calls each of its three providers once and
 * constructs the repository from the API service. It then sets role change and the IO dispatcher
 * through BaseRepositoryMembersInjector. create only wraps the providers in a new factory.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class InviteRepositoryFactory implements Factory<InviteRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InviteRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InviteRepositoryImpl get() {
    // The constructor receives the API service only; the instance is complete once the two calls
    // below have run.
    InviteRepositoryImpl instance = newInstance(apiProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static InviteRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InviteRepositoryFactory(apiProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Constructs only, without the role change and dispatcher injections that get() adds.
   */
  public static InviteRepositoryImpl newInstance(ApiService api) {
    return new InviteRepositoryImpl(api);
  }
}
