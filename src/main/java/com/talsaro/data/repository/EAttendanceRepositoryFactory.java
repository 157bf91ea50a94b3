/*
 * Supplies EAttendanceRepositoryImpl instances, pairing the API service passed to the constructor
 * with role change and IO dispatcher values set afterwards on the BaseRepository fields. The
 * providers are stored at creation and queried only when get runs, so nothing is built until a
 * repository is requested.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class EAttendanceRepositoryFactory implements Factory<EAttendanceRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EAttendanceRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EAttendanceRepositoryImpl get() {
    EAttendanceRepositoryImpl instance = newInstance(apiProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static EAttendanceRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EAttendanceRepositoryFactory(apiProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Creates the object without its injected fields, so callers using it directly must set
   * roleChange and ioDispatcher themselves, for instance via BaseRepositoryMembersInjector.
   */
  public static EAttendanceRepositoryImpl newInstance(ApiService api) {
    return new EAttendanceRepositoryImpl(api);
  }
}
