/*
 * Injects the two fields a GifticonActivity needs: injectMembers first sets the local user data
 * source through the NotificationEntryActivity injector's shared static helper, then sets the
 * image loader through this class's own setter. Each provider is queried once per injectMembers
 * call.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GifticonActivity_MembersInjector implements MembersInjector<GifticonActivity> {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public GifticonActivity_MembersInjector(Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GifticonActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GifticonActivity_MembersInjector(localUserDataSourceProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GifticonActivity instance) {
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Public and static, so code that already holds an ImageLoader can set the field without a
   * provider; it assigns the field directly, replacing any earlier value.
   */
  public static void injectImageLoader(GifticonActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
