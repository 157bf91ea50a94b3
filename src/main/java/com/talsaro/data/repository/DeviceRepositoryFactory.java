package com.talsaro.data.repository;

import android.content.Context;

import api.ApiService;
import app.talsaro.facade.LoginDataStore;
import kotlinx.coroutines.CoroutineDispatcher;
import board.cache.AppPreference;

/**
 * The suppressions cover the raw provider type and the casts made on each provider's result.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceRepositoryFactory implements Jd.b_2 {
  public final Kg.a_2 contextProvider;

  public final Kg.a_2 appPreferenceProvider;

  public final Kg.a_2 loginDataStoreProvider;

  // Despite its name, this provider's value is cast to TokenStorage in get().
  public final Kg.a_2 deviceIdProvider;

  // Despite its name, this provider's value is cast to UserSession in get().
  public final Kg.a_2 settingsProvider;

  public final Kg.a_2 apiServiceProvider;

  public final Kg.a_2 roleChangeProvider;

  public final Kg.a_2 ioDispatcherProvider;

  public DeviceRepositoryFactory(Kg.a_2 contextProvider,
      Kg.a_2 appPreferenceProvider, Kg.a_2 loginDataStoreProvider,
      Kg.a_2 deviceIdProvider, Kg.a_2 settingsProvider,
      Kg.a_2 apiServiceProvider, Kg.a_2 roleChangeProvider,
      Kg.a_2 ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.loginDataStoreProvider = loginDataStoreProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.settingsProvider = settingsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.roleChangeProvider = roleChangeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    // The casts assume each provider yields the listed type; a mismatched binding fails here with
    // ClassCastException.
    DeviceRepositoryImpl instance = newInstance((Context) contextProvider.get(), (AppPreference) appPreferenceProvider.get(), (LoginDataStore) loginDataStoreProvider.get(), (TokenStorage) deviceIdProvider.get(), (UserSession) settingsProvider.get(), (ApiService) apiServiceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static DeviceRepositoryFactory create(Kg.a_2 contextProvider,
      Kg.a_2 appPreferenceProvider, Kg.a_2 loginDataStoreProvider,
      Kg.a_2 deviceIdProvider, Kg.a_2 settingsProvider,
      Kg.a_2 apiServiceProvider, Kg.a_2 roleChangeProvider,
      Kg.a_2 ioDispatcherProvider) {
    return new DeviceRepositoryFactory(contextProvider, appPreferenceProvider, loginDataStoreProvider, deviceIdProvider, settingsProvider, apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  // Takes only the six constructor dependencies; callers using this directly must inject role
  // change and dispatcher themselves.
  public static DeviceRepositoryImpl newInstance(Context context, AppPreference appPreference,
      LoginDataStore loginDataStore, TokenStorage deviceId, UserSession settings, ApiService apiService) {
    return new DeviceRepositoryImpl(context, appPreference, loginDataStore, deviceId, settings, apiService);
  }
}
