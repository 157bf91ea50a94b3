/*
 * Builds LocalCampaignDataSource objects for Dagger. Each get call reads both stored providers and
 * passes the values to the constructor through newInstance, with Gson first and SharedPreferences
 * second.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class LocalCampaignDataSource_Factory implements Factory<LocalCampaignDataSource> {
  public final Provider<Gson> gsonProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public LocalCampaignDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalCampaignDataSource get() {
    return newInstance(gsonProvider.get(), preferencesProvider.get());
  }

  public static LocalCampaignDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LocalCampaignDataSource_Factory(gsonProvider, preferencesProvider);
  }

  /**
   * Lets a caller that already holds a Gson and a SharedPreferences build the data source without
   * providers. get also goes through here, so a change to the constructor call only has to be made
   * in this method.
   */
  public static LocalCampaignDataSource newInstance(Gson gson, SharedPreferences preferences) {
    return new LocalCampaignDataSource(gson, preferences);
  }
}
