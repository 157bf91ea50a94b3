/*
 * Wraps a BIEventDatabase in a LocalEventDataSource using
 * BoosterBIModule.Companion.providesLocalBIEventDataSource. The result has the same
 * LocalEventDataSource type as the one built over EventDatabaseImpl, but its input is the BI
 * database. get asks databaseProvider for a database and delegates to the static method.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;

public final class BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory implements Factory<LocalEventDataSource> {
  public final Provider<BIEventDatabase> databaseProvider;

  public BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory(
      Provider<BIEventDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalEventDataSource get() {
    return providesLocalBIEventDataSource(databaseProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory create(
      Provider<BIEventDatabase> databaseProvider) {
    return new BoosterBIModule_Companion_ProvidesLocalBIEventDataSourceFactory(databaseProvider);
  }

  public static LocalEventDataSource providesLocalBIEventDataSource(BIEventDatabase database) {
    // checkNotNullFromProvides throws when the module method yields null, so get never returns a
    // null data source.
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesLocalBIEventDataSource(database));
  }
}
