/*
 * Assigns an ImageLoader to the imageLoader field of an AttendanceV2CampaignView that has already
 * been built. injectMembers takes the loader from the provider and delegates the write to
 * injectImageLoader.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class AttendanceV2CampaignView_MembersInjector implements MembersInjector<AttendanceV2CampaignView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public AttendanceV2CampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AttendanceV2CampaignView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new AttendanceV2CampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AttendanceV2CampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, with no check for null, so whatever loader is passed replaces the
   * current value. This also lets a caller supply a loader without a provider.
   */
  public static void injectImageLoader(AttendanceV2CampaignView instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
