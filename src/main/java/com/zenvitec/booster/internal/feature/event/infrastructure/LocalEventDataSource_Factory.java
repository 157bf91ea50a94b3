/*
 * Dagger factory for LocalEventDataSource: get() resolves the EventDatabase provider and passes
 * the database to newInstance, which builds a new data source on every call, while create only
 * wraps the provider.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalEventDataSource_Factory implements Factory<LocalEventDataSource> {
  public final Provider<EventDatabase> databaseProvider;

  public LocalEventDataSource_Factory(Provider<EventDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalEventDataSource get() {
    return newInstance(databaseProvider.get());
  }

  public static LocalEventDataSource_Factory create(Provider<EventDatabase> databaseProvider) {
    return new LocalEventDataSource_Factory(databaseProvider);
  }

  public static LocalEventDataSource newInstance(EventDatabase database) {
    return new LocalEventDataSource(database);
  }
}
