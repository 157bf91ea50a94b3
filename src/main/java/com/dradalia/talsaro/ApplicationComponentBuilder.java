/*
 * Collects the four modules that the application-wide component is built from and passes them to
 * the TalsaroComponent constructor in build(). Each setter rejects null through
 * Preconditions.checkNotNull and returns the builder, so calls can be chained in any order. Only
 * the application-context module is required. build() fills any other module still null with a
 * default: a new instance for the dispatcher and database modules, and the shared
 * NetworkModule.INSTANCE for the network module.
 */
package com.dradalia.talsaro;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import app.di.DatabaseModule;
import app.di.CoroutineDispatchersModule;
import app.di.NetworkModule;

public final class ApplicationComponentBuilder {
  public ApplicationContextModule applicationContextModule;

  public CoroutineDispatchersModule coroutineDispatchersModule;

  public DatabaseModule dataBaseModule;

  /**
   * Holds a NetworkModule. When nothing is set, build() reuses the single NetworkModule.INSTANCE
   * object instead of creating a new one.
   */
  public NetworkModule firebaseModule;

  public ApplicationComponentBuilder applicationContextModule(
      ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
    return this;
  }

  public TalsaroAppComponent build() {
    // Fails if applicationContextModule(...) was never called, because this is the one module with
    // no default to fall back on.
    Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
    // Modules that were not set fall back to default instances.
    if (this.coroutineDispatchersModule == null) {
      this.coroutineDispatchersModule = new CoroutineDispatchersModule();
    }
    if (this.dataBaseModule == null) {
      this.dataBaseModule = new DatabaseModule();
    }
    if (this.firebaseModule == null) {
      this.firebaseModule = NetworkModule.INSTANCE;
    }
    // The argument order must match the TalsaroComponent constructor: context, dispatchers,
    // database, then network module.
    return new TalsaroComponent(this.applicationContextModule, this.coroutineDispatchersModule, this.dataBaseModule, this.firebaseModule);
  }

  public ApplicationComponentBuilder coroutineDispatchersModule(
      CoroutineDispatchersModule coroutineDispatchersModule) {
    this.coroutineDispatchersModule = Preconditions.checkNotNull(coroutineDispatchersModule);
    return this;
  }

  public ApplicationComponentBuilder dataBaseModule(DatabaseModule dataBaseModule) {
    this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
    return this;
  }

  public ApplicationComponentBuilder firebaseModule(NetworkModule firebaseModule) {
    this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
    return this;
  }
}
