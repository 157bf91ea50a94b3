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
public final class MemoryRepositoryFactory implements Jd.b_2 {
  public final Kg.a_2 apiServiceProvider;

  public final Kg.a_2 roleChangeProvider;

  public final Kg.a_2 ioDispatcherProvider;

  public MemoryRepositoryFactory(Kg.a_2 apiServiceProvider,
      Kg.a_2 roleChangeProvider, Kg.a_2 ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MemoryRepositoryImpl get() {
    // Each get() constructs a new instance; nothing is cached.
    MemoryRepositoryImpl instance = newInstance((ApiService) apiServiceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static MemoryRepositoryFactory create(Kg.a_2 apiServiceProvider,
      Kg.a_2 roleChangeProvider, Kg.a_2 ioDispatcherProvider) {
    return new MemoryRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  // Role change and dispatcher are not set by this method alone.
  public static MemoryRepositoryImpl newInstance(ApiService apiService) {
    return new MemoryRepositoryImpl(apiService);
  }
}
