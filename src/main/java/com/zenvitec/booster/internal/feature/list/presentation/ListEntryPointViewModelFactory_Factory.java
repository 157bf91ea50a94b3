package com.zenvitec.booster.internal.feature.list.presentation;

import Jd.b_2;

import Kg.a_2;

import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints;

/**
 * Creates a ListEntryPointViewModelFactory per get(); the String provider becomes the tabKey.
 */
public final class ListEntryPointViewModelFactory_Factory implements b_2<ListEntryPointViewModelFactory> {
  public final a_2<FetchListEntryPoints> fetchListEntryPointsProvider;

  /**
   * Any String binding fits this type, so the right provider must be passed to get the tab key.
   */
  public final a_2<String> stringProvider;

  public ListEntryPointViewModelFactory_Factory(
      a_2<FetchListEntryPoints> fetchListEntryPointsProvider,
      a_2<String> stringProvider) {
    this.fetchListEntryPointsProvider = fetchListEntryPointsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ListEntryPointViewModelFactory get() {
    return newInstance(fetchListEntryPointsProvider.get(), stringProvider.get());
  }

  public static ListEntryPointViewModelFactory_Factory create(
      a_2<FetchListEntryPoints> fetchListEntryPointsProvider,
      a_2<String> stringProvider) {
    return new ListEntryPointViewModelFactory_Factory(fetchListEntryPointsProvider, stringProvider);
  }

  public static ListEntryPointViewModelFactory newInstance(
      FetchListEntryPoints fetchListEntryPoints, String tabKey) {
    // Second argument is the tab key passed through unchanged.
    return new ListEntryPointViewModelFactory(fetchListEntryPoints, tabKey);
  }
}
