/*
 * Produces an EventRepository by passing a remote and a local event data source to
 * BoosterBIModule.Companion.providesBIEventRepositoryImpl. It returns the same EventRepository
 * type as the BuzzBoosterModule factory that takes the same two inputs, but builds it through
 * BoosterBIModule instead. The constructor and create only store the providers. Each get call
 * resolves both sources and builds a new repository through the module.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

public final class BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory implements Factory<EventRepository> {
  public final Provider<RemoteEventDataSource> remoteSourceProvider;

  public final Provider<LocalEventDataSource> localSourceProvider;

  public BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory(
      Provider<RemoteEventDataSource> remoteSourceProvider,
      Provider<LocalEventDataSource> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public EventRepository get() {
    // The remote source is resolved before the local one, because Java evaluates arguments left to
    // right.
    return providesBIEventRepositoryImpl(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory create(
      Provider<RemoteEventDataSource> remoteSourceProvider,
      Provider<LocalEventDataSource> localSourceProvider) {
    return new BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory(remoteSourceProvider, localSourceProvider);
  }

  public static EventRepository providesBIEventRepositoryImpl(RemoteEventDataSource remoteSource,
      LocalEventDataSource localSource) {
    // A null repository from the module method throws here, so callers of get always receive a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesBIEventRepositoryImpl(remoteSource, localSource));
  }
}
