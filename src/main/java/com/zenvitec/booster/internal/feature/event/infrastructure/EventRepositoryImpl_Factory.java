/*
 * Dagger factory for EventRepositoryImpl: it keeps providers for the remote and local event
 * sources and for two callbacks, one taking an Event and one taking a Throwable. get() resolves
 * all four in constructor order and passes them to newInstance. Each call therefore builds a new
 * repository from whatever the providers return at that moment.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import com.zenvitec.booster.internal.feature.event.domain.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
  public final Provider<RemoteEventDataSource> remoteDataSourceProvider;

  public final Provider<LocalEventDataSource> localDataSourceProvider;

  /**
   * These callbacks return kotlin Unit and are handed to the repository; the wildcard types let a
   * Function1 over any supertype of Event or Throwable be supplied.
   */
  public final Provider<Function1<? super Event, Unit>> onSuccessProvider;

  public final Provider<Function1<? super Throwable, Unit>> onErrorProvider;

  public EventRepositoryImpl_Factory(Provider<RemoteEventDataSource> remoteDataSourceProvider,
      Provider<LocalEventDataSource> localDataSourceProvider,
      Provider<Function1<? super Event, Unit>> onSuccessProvider,
      Provider<Function1<? super Throwable, Unit>> onErrorProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.onSuccessProvider = onSuccessProvider;
    this.onErrorProvider = onErrorProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), onSuccessProvider.get(), onErrorProvider.get());
  }

  /**
   * create stores the providers only; nothing is resolved until get() runs.
   */
  public static EventRepositoryImpl_Factory create(
      Provider<RemoteEventDataSource> remoteDataSourceProvider,
      Provider<LocalEventDataSource> localDataSourceProvider,
      Provider<Function1<? super Event, Unit>> onSuccessProvider,
      Provider<Function1<? super Throwable, Unit>> onErrorProvider) {
    return new EventRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, onSuccessProvider, onErrorProvider);
  }

  public static EventRepositoryImpl newInstance(RemoteEventDataSource remoteDataSource,
      LocalEventDataSource localDataSource, Function1<? super Event, Unit> onSuccess,
      Function1<? super Throwable, Unit> onError) {
    return new EventRepositoryImpl(remoteDataSource, localDataSource, onSuccess, onError);
  }
}
