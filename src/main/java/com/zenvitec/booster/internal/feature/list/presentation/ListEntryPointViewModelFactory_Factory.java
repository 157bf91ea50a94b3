/*
 * Builds ListEntryPointViewModelFactory objects from a FetchListEntryPoints provider and a String
 * provider. get() resolves both and hands them to newInstance, where the String becomes the tabKey
 * constructor argument.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints;

public final class ListEntryPointViewModelFactory_Factory implements Factory<ListEntryPointViewModelFactory> {
  public final Provider<FetchListEntryPoints> fetchListEntryPointsProvider;

  /**
   * Any Provider<String> is accepted. The tab key each factory gets is whatever the supplied
   * provider returns when get() runs.
   */
  public final Provider<String> stringProvider;

  public ListEntryPointViewModelFactory_Factory(
      Provider<FetchListEntryPoints> fetchListEntryPointsProvider,
      Provider<String> stringProvider) {
    this.fetchListEntryPointsProvider = fetchListEntryPointsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ListEntryPointViewModelFactory get() {
    // Both providers are read again on every call, so two factories can get different tab keys if
    // the String provider changes its result.
    return newInstance(fetchListEntryPointsProvider.get(), stringProvider.get());
  }

  public static ListEntryPointViewModelFactory_Factory create(
      Provider<FetchListEntryPoints> fetchListEntryPointsProvider,
      Provider<String> stringProvider) {
    return new ListEntryPointViewModelFactory_Factory(fetchListEntryPointsProvider, stringProvider);
  }

  public static ListEntryPointViewModelFactory newInstance(
      FetchListEntryPoints fetchListEntryPoints, String tabKey) {
    return new ListEntryPointViewModelFactory(fetchListEntryPoints, tabKey);
  }
}
