/*
 * Assembles NoticeFolderRepositoryImpl objects: the API service goes into the constructor, after
 * which get fills the BaseRepository role change and IO dispatcher fields through the static
 * BaseRepositoryMembersInjector helpers. create and the constructor just keep the providers, and
 * no value is drawn from them before get.
 */
package com.talsaro.data.repository;

import api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class NoticeFolderRepositoryFactory implements Factory<NoticeFolderRepositoryImpl> {
  public final Provider<ApiService> apiProvider;

  public final Provider<RoleChange> roleChangeProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NoticeFolderRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NoticeFolderRepositoryImpl get() {
    // Construction comes first because the field writes below need an existing object, and each
    // call yields a separate repository.
    NoticeFolderRepositoryImpl instance = newInstance(apiProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    return instance;
  }

  public static NoticeFolderRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<RoleChange> roleChangeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NoticeFolderRepositoryFactory(apiProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static NoticeFolderRepositoryImpl newInstance(ApiService api) {
    return new NoticeFolderRepositoryImpl(api);
  }
}
