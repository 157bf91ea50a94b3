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
public final class AttendanceAdjustFormRepositoryFactory implements Jd.b_2 {
  public final Kg.a_2 apiServiceProvider;

  public final Kg.a_2 roleChangeProvider;

  public final Kg.a_2 ioDispatcherProvider;

  public AttendanceAdjustFormRepositoryFactory(Kg.a_2 apiServiceProvider,
      Kg.a_2 roleChangeProvider, Kg.a_2 ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AttendanceAdjustFormRepositoryImpl get() {
    // Providers are read on every get(), so each call yields a fresh repository.
    AttendanceAdjustFormRepositoryImpl instance = newInstance((ApiService) apiServiceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static AttendanceAdjustFormRepositoryFactory create(
      Kg.a_2 apiServiceProvider, Kg.a_2 roleChangeProvider,
      Kg.a_2 ioDispatcherProvider) {
    return new AttendanceAdjustFormRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  // Builds only the constructed part; the two injected fields stay unset until the injector runs.
  public static AttendanceAdjustFormRepositoryImpl newInstance(
      ApiService apiService) {
    return new AttendanceAdjustFormRepositoryImpl(apiService);
  }
}
