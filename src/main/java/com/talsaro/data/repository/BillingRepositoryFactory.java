/*
 * Builds BillingRepositoryImpl objects. The API service goes to the constructor, then the role
 * change and IO dispatcher are written into the BaseRepository fields through
 * BaseRepositoryMembersInjector. create wraps three providers into a factory, and newInstance is
 * the bare constructor call without those fields.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BillingRepositoryFactory implements Factory<BillingRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BillingRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BillingRepositoryImpl get() {
    // Each get call makes a new object, and its roleChange and ioDispatcher stay unset until the
    // next two lines run, so the constructor cannot rely on them.
    BillingRepositoryImpl instance = newInstance(apiProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static BillingRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BillingRepositoryFactory(apiProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static BillingRepositoryImpl newInstance(ApiService api) {
    return new BillingRepositoryImpl(api);
  }
}
