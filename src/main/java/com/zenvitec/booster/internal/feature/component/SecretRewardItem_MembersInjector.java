/*
 * Fills the image loader field of a SecretRewardItem: injectMembers gets a loader from the single
 * provider given to the constructor or create, then assigns it through the static setter.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SecretRewardItem_MembersInjector implements MembersInjector<SecretRewardItem> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public SecretRewardItem_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SecretRewardItem> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new SecretRewardItem_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(SecretRewardItem instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns directly with no null check, so calling it again replaces the previous loader.
   */
  public static void injectImageLoader(SecretRewardItem instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
