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
public final class UserRepositoryFactory implements Jd.b_2 {
  public final Kg.a_2 apiServiceProvider;

  public final Kg.a_2 roleChangeProvider;

  public final Kg.a_2 ioDispatcherProvider;

  public UserRepositoryFactory(Kg.a_2 apiServiceProvider,
      Kg.a_2 roleChangeProvider, Kg.a_2 ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // A provider that returns a wrong type fails at this cast.
    UserRepositoryImpl instance = newInstance((ApiService) apiServiceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static UserRepositoryFactory create(Kg.a_2 apiServiceProvider,
      Kg.a_2 roleChangeProvider, Kg.a_2 ioDispatcherProvider) {
    return new UserRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  // Constructs without role change or dispatcher injected.
  public static UserRepositoryImpl newInstance(ApiService apiService) {
    return new UserRepositoryImpl(apiService);
  }
}
