/*
 * Supplies an ImageBanners instance with its image loader and activity navigator. Each
 * injectMembers call draws one value from each of the two providers captured by the constructor or
 * by create. It then writes them through the two static setters, image loader first.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImageBanners_MembersInjector implements MembersInjector<ImageBanners> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<ActivityNavigator> activityNavigatorProvider;

  public ImageBanners_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<ImageBanners> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new ImageBanners_MembersInjector(imageLoaderProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(ImageBanners instance) {
    // Values are fetched at injection time, so two injected ImageBanners share a loader only if
    // the provider returns the same object.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  public static void injectImageLoader(ImageBanners instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Assigns the field with no null check, so a second call replaces the navigator set before.
   */
  public static void injectActivityNavigator(ImageBanners instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
