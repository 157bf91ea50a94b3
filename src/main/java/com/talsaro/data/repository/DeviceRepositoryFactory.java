/*
 * Dagger factory for DeviceRepositoryImpl. get() pulls six constructor dependencies from their
 * providers: context, app preference, login data store, a TokenStorage, a UserSession and the
 * ApiService. It passes them to newInstance, then sets the role-change and IO-dispatcher members
 * through BaseRepositoryMembersInjector. The member injection runs after the constructor, so the
 * constructor cannot depend on those two members.
 */
package com.talsaro.data.repository;

import android.content.Context;

import api.ApiService;
import app.talsaro.facade.LoginDataStore;
import kotlinx.coroutines.CoroutineDispatcher;
import board.cache.AppPreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceRepositoryFactory implements dagger.internal.Factory {
  public final javax.inject.Provider contextProvider;

  public final javax.inject.Provider appPreferenceProvider;

  public final javax.inject.Provider loginDataStoreProvider;

  // Despite its name, this provider must yield a TokenStorage, because get() casts its value to
  // that type.
  public final javax.inject.Provider deviceIdProvider;

  // Must yield a UserSession, the type get() casts its value to.
  public final javax.inject.Provider settingsProvider;

  public final javax.inject.Provider apiServiceProvider;

  public final javax.inject.Provider roleChangeProvider;

  public final javax.inject.Provider ioDispatcherProvider;

  // Every parameter has the same raw Provider type, so swapping two of them still compiles and
  // fails only when get() casts the values.
  public DeviceRepositoryFactory(javax.inject.Provider contextProvider,
      javax.inject.Provider appPreferenceProvider, javax.inject.Provider loginDataStoreProvider,
      javax.inject.Provider deviceIdProvider, javax.inject.Provider settingsProvider,
      javax.inject.Provider apiServiceProvider, javax.inject.Provider roleChangeProvider,
      javax.inject.Provider ioDispatcherProvider) {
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
    // The six providers are queried in parameter order on every call, and the two member providers
    // are asked only after the object exists; each call yields a new instance.
    DeviceRepositoryImpl instance = newInstance((Context) contextProvider.get(), (AppPreference) appPreferenceProvider.get(), (LoginDataStore) loginDataStoreProvider.get(), (TokenStorage) deviceIdProvider.get(), (UserSession) settingsProvider.get(), (ApiService) apiServiceProvider.get());
    BaseRepositoryMembersInjector.injectRoleChange(instance, (RoleChange) roleChangeProvider.get());
    BaseRepositoryMembersInjector.injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    return instance;
  }

  public static DeviceRepositoryFactory create(javax.inject.Provider contextProvider,
      javax.inject.Provider appPreferenceProvider, javax.inject.Provider loginDataStoreProvider,
      javax.inject.Provider deviceIdProvider, javax.inject.Provider settingsProvider,
      javax.inject.Provider apiServiceProvider, javax.inject.Provider roleChangeProvider,
      javax.inject.Provider ioDispatcherProvider) {
    return new DeviceRepositoryFactory(contextProvider, appPreferenceProvider, loginDataStoreProvider, deviceIdProvider, settingsProvider, apiServiceProvider, roleChangeProvider, ioDispatcherProvider);
  }

  // Creates the object without the role-change and dispatcher members, which get() adds
  // afterwards.
  public static DeviceRepositoryImpl newInstance(Context context, AppPreference appPreference,
      LoginDataStore loginDataStore, TokenStorage deviceId, UserSession settings, ApiService apiService) {
    return new DeviceRepositoryImpl(context, appPreference, loginDataStore, deviceId, settings, apiService);
  }
}
