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
public final class DownloadFontRepositoryFactory implements Jd.b_2 {
  public final Kg.a_2 apiServiceProvider;

  public final Kg.a_2 roleChangeProvider;

  public final Kg.a_2 ioDispatcherProvider;

  public DownloadFontRepositoryFactory(Kg.a_2 apiServiceProvider,
      Kg.a_2 roleChangeProvider, Kg.a_2 ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadFontRepositoryImpl get() {
    // New instance per get(); providers are read each time.
    DownloadFontRepositoryImpl instance = newInstance((ApiService) apiServiceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static DownloadFontRepositoryFactory create(
      Kg.a_2 apiServiceProvider, Kg.a_2 roleChangeProvider,
      Kg.a_2 ioDispatcherProvider) {
    return new DownloadFontRepositoryFactory(apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  // Returns an instance without the injected role change and dispatcher.
  public static DownloadFontRepositoryImpl newInstance(ApiService apiService) {
    return new DownloadFontRepositoryImpl(apiService);
  }
}
