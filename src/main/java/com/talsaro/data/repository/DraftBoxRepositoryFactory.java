/*
 * Produces DraftBoxRepositoryImpl objects in two stages: newInstance hands the API service to the
 * constructor, then get writes the role change and IO dispatcher into the inherited BaseRepository
 * fields via BaseRepositoryMembersInjector. create only stores the three providers for later.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DraftBoxRepositoryFactory implements Factory<DraftBoxRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DraftBoxRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DraftBoxRepositoryImpl get() {
    // Every get call builds a fresh repository and reads each provider once. The two field writes
    // must follow construction, because the fields belong to the already built object.
    DraftBoxRepositoryImpl instance = newInstance(apiProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static DraftBoxRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DraftBoxRepositoryFactory(apiProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static DraftBoxRepositoryImpl newInstance(ApiService api) {
    return new DraftBoxRepositoryImpl(api);
  }
}
