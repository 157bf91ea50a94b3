/*
 * Sets the image loader field of a BoxedInformationView: injectMembers asks the single stored
 * provider for a loader on each call and hands it to the static injectImageLoader, which assigns
 * it directly.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BoxedInformationView_MembersInjector implements MembersInjector<BoxedInformationView> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public BoxedInformationView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BoxedInformationView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new BoxedInformationView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(BoxedInformationView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Usable without an injector object; it overwrites any loader that was set before.
   */
  public static void injectImageLoader(BoxedInformationView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
