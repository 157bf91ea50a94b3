/*
 * Builds NoticeTalkRepositoryImpl for Dagger. get() takes the ApiService, constructs the
 * repository with it, then injects role change and the IO dispatcher through
 * BaseRepositoryMembersInjector, so every call yields a separate, fully set up object. create()
 * stores the three providers, and newInstance() returns a repository that has only its constructor
 * argument.
 */
package com.talsaro.data.repository;

import javax.inject.Provider;
import dagger.internal.Factory;

import api.ApiService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NoticeTalkRepositoryFactory implements Factory {
  public final Provider serviceProvider;

  public final Provider roleChangeProvider;

  public final Provider ioDispatcherProvider;

  public NoticeTalkRepositoryFactory(Provider serviceProvider,
      Provider roleChangeProvider,
      Provider ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NoticeTalkRepositoryImpl get() {
    NoticeTalkRepositoryImpl instance = newInstance((ApiService) serviceProvider.get());
    // Role change and dispatcher are set only here, after the constructor has run, so code inside
    // the constructor cannot rely on them.
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static NoticeTalkRepositoryFactory create(Provider serviceProvider,
      Provider roleChangeProvider,
      Provider ioDispatcherProvider) {
    return new NoticeTalkRepositoryFactory(serviceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static NoticeTalkRepositoryImpl newInstance(ApiService service) {
    return new NoticeTalkRepositoryImpl(service);
  }
}
