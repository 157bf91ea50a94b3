/*
 * Turns an EventDatabaseImpl into a LocalEventDataSource through
 * BuzzBoosterModule.Companion.providesLocalEventDataSource. It is one step after the database in
 * the chain: get first asks databaseProvider for a database, then passes it to the static method.
 * A caller that already holds a database can use the static method and skip the provider.
 */
package com.zenvitec.booster.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;

public final class BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory implements Factory<LocalEventDataSource> {
  public final javax.inject.Provider<EventDatabaseImpl> databaseProvider;

  public BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(
      javax.inject.Provider<EventDatabaseImpl> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalEventDataSource get() {
    return providesLocalEventDataSource(databaseProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory create(
      javax.inject.Provider<EventDatabaseImpl> databaseProvider) {
    return new BuzzBoosterModule_Companion_ProvidesLocalEventDataSourceFactory(databaseProvider);
  }

  public static LocalEventDataSource providesLocalEventDataSource(EventDatabaseImpl database) {
    // If the module method returns null, this throws, so get either returns a data source or
    // fails.
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesLocalEventDataSource(database));
  }
}
