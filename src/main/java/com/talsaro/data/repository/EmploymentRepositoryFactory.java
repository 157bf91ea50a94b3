/*
 * Produces EmploymentRepositoryImpl for Dagger. get() constructs it with the ApiService from the
 * first provider, then injects role change and the IO dispatcher as members, returning a new
 * object on every call. create() only stores the three providers. newInstance() skips member
 * injection, so a repository made that way has neither injected field set.
 */
package com.talsaro.data.repository;

import javax.inject.Provider;
import dagger.internal.Factory;

import api.ApiService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EmploymentRepositoryFactory implements Factory {
  public final Provider serviceProvider;

  public final Provider roleChangeProvider;

  public final Provider ioDispatcherProvider;

  public EmploymentRepositoryFactory(Provider serviceProvider,
      Provider roleChangeProvider,
      Provider ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EmploymentRepositoryImpl get() {
    EmploymentRepositoryImpl instance = newInstance((ApiService) serviceProvider.get());
    // Member injection has to follow construction, because it writes into the object that
    // newInstance has just returned.
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static EmploymentRepositoryFactory create(Provider serviceProvider,
      Provider roleChangeProvider,
      Provider ioDispatcherProvider) {
    return new EmploymentRepositoryFactory(serviceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  public static EmploymentRepositoryImpl newInstance(ApiService service) {
    return new EmploymentRepositoryImpl(service);
  }
}
