/*
 * Supplies WeatherRepositoryImpl objects: the API service is passed to the constructor, and get
 * then sets the role change and IO dispatcher fields declared on BaseRepository using the shared
 * static helpers. create stores the three providers without calling them.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class WeatherRepositoryFactory implements Factory<WeatherRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WeatherRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WeatherRepositoryImpl get() {
    // Construction must precede the field writes. Each get returns its own repository and draws
    // once from each provider.
    WeatherRepositoryImpl instance = newInstance(apiProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static WeatherRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WeatherRepositoryFactory(apiProvider, roleChangeProvider, ioDispatcherProvider);
  }

  /**
   * Skips the two base fields, which stay unset unless the caller injects them.
   */
  public static WeatherRepositoryImpl newInstance(ApiService api) {
    return new WeatherRepositoryImpl(api);
  }
}
