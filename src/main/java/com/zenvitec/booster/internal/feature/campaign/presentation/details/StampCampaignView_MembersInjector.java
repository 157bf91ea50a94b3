/*
 * Provides a StampCampaignView with its ImageLoader after the view is created. injectMembers reads
 * the provider once and writes the loader to imageLoader through injectImageLoader. The field is
 * set only when one of these methods runs.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class StampCampaignView_MembersInjector implements MembersInjector<StampCampaignView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public StampCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StampCampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new StampCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(StampCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Direct assignment with no checks, also usable without a provider.
   */
  public static void injectImageLoader(StampCampaignView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
