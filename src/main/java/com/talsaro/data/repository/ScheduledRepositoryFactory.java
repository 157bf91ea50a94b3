/*
 * Builds scheduled-letter repository instances for Dagger. get() calls each of its three providers
 * once, constructs the repository from the API service, then injects role change and the IO
 * dispatcher through BaseRepositoryMembersInjector. create only wraps the providers in a new
 * factory.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ScheduledRepositoryFactory implements Factory<ScheduledRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ScheduledRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ScheduledRepositoryImpl get() {
    // The constructor takes the API service alone; the remaining dependencies are set by the two
    // calls below before returning.
    ScheduledRepositoryImpl instance = newInstance(apiProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static ScheduledRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ScheduledRepositoryFactory(apiProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Constructs only, leaving out the two member injections that get() performs.
   */
  public static ScheduledRepositoryImpl newInstance(ApiService api) {
    return new ScheduledRepositoryImpl(api);
  }
}
