/*
 * Supplies the ImageLoader from ImageLoaderModule.Companion and throws through
 * checkNotNullFromProvides if that returns null. create returns one shared factory from a holder
 * class that is initialised on first access, since the factory has no inputs or state.
 */
package com.zenvitec.booster.internal.library.imageloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_Companion_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  @Override
  public ImageLoader get() {
    return providesImageLoader();
  }

  public static ImageLoaderModule_Companion_ProvidesImageLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageLoader providesImageLoader() {
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.Companion.providesImageLoader());
  }

  private static final class InstanceHolder {
    static final ImageLoaderModule_Companion_ProvidesImageLoaderFactory INSTANCE = new ImageLoaderModule_Companion_ProvidesImageLoaderFactory();
  }
}
