/*
 * Dagger factory for DownloadFontRepositoryImpl. get() creates the object from the ApiService
 * provider via newInstance and then injects the role-change and IO-dispatcher members with
 * BaseRepositoryMembersInjector, in that order.
 */
package com.talsaro.data.repository;

import api.ApiService;
import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DownloadFontRepositoryFactory implements dagger.internal.Factory {
  // Raw provider; its value is cast to ApiService in get(), so a wrong type fails there with
  // ClassCastException.
  public final javax.inject.Provider apiServiceProvider;

  public final javax.inject.Provider roleChangeProvider;

  public final javax.inject.Provider ioDispatcherProvider;

  public DownloadFontRepositoryFactory(javax.inject.Provider apiServiceProvider,
      javax.inject.Provider roleChangeProvider, javax.inject.Provider ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadFontRepositoryImpl get() {
    // A new instance on every call; the two member injections below must follow construction,
    // since they write into this object.
    DownloadFontRepositoryImpl instance = newInstance((ApiService) apiServiceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static DownloadFontRepositoryFactory create(
      javax.inject.Provider apiServiceProvider, javax.inject.Provider roleChangeProvider,
      javax.inject.Provider ioDispatcherProvider) {
    return new DownloadFontRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  // Returns an object whose role-change and dispatcher members are still unset.
  public static DownloadFontRepositoryImpl newInstance(ApiService apiService) {
    return new DownloadFontRepositoryImpl(apiService);
  }
}
