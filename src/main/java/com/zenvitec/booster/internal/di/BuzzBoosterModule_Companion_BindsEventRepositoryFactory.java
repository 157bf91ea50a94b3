/*
 * Builds an EventRepository on demand from a remote and a local event data source by delegating to
 * BuzzBoosterModule.Companion.bindsEventRepository. The constructor and create only store the two
 * providers, so nothing is resolved until get runs. get then pulls one value from each provider
 * and passes both to the static method. A caller that already holds both sources can call the
 * static method directly.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

public final class BuzzBoosterModule_Companion_BindsEventRepositoryFactory implements Factory<EventRepository> {
  public final javax.inject.Provider<RemoteEventDataSource> remoteSourceProvider;

  public final javax.inject.Provider<LocalEventDataSource> localSourceProvider;

  public BuzzBoosterModule_Companion_BindsEventRepositoryFactory(
      javax.inject.Provider<RemoteEventDataSource> remoteSourceProvider,
      javax.inject.Provider<LocalEventDataSource> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public EventRepository get() {
    // Java evaluates arguments left to right, so the remote source is resolved before the local
    // one on every call.
    return bindsEventRepository(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static BuzzBoosterModule_Companion_BindsEventRepositoryFactory create(
      javax.inject.Provider<RemoteEventDataSource> remoteSourceProvider,
      javax.inject.Provider<LocalEventDataSource> localSourceProvider) {
    return new BuzzBoosterModule_Companion_BindsEventRepositoryFactory(remoteSourceProvider, localSourceProvider);
  }

  public static EventRepository bindsEventRepository(RemoteEventDataSource remoteSource,
      LocalEventDataSource localSource) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out a
    // null repository.
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.bindsEventRepository(remoteSource, localSource));
  }
}
