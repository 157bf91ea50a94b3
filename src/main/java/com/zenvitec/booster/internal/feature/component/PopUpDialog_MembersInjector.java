/*
 * Assigns the image loader of a PopUpDialog: each injectMembers call asks the stored provider for
 * a loader and passes it to the static injectImageLoader, which sets the dialog's field.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PopUpDialog_MembersInjector implements MembersInjector<PopUpDialog> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public PopUpDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PopUpDialog> create(Provider<ImageLoader> imageLoaderProvider) {
    return new PopUpDialog_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PopUpDialog instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Can be called alone with a ready loader; it overwrites any loader already on the dialog.
   */
  public static void injectImageLoader(PopUpDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
